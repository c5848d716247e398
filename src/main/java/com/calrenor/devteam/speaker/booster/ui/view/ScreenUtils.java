/*
 * Static screen queries. Width and large-screen checks delegate to AppUtils; landscape reads the
 * current configuration, so its answer follows rotation.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.res.Configuration;

/** Screen size helpers (the same answers as AppUtils'). */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return AppUtils.getScreenWidth(context);
    }

    public static boolean isLargeScreen(Context context) {
        return AppUtils.isTablet(context);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
