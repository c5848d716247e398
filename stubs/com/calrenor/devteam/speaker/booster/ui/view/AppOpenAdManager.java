// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.content.Context;

/** The app-open ad manager: nothing loads, and a show request reports no ad. */
public final class AppOpenAdManager {

    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();

    public boolean isLoaded(AdPlacement placement) {
        return false;
    }

    public void load(Context context, AdPlacement placement, AppOpenLoadHandler handler) {
    }

    public void reload(Context context, AdPlacement placement, AppOpenLoadHandler handler) {
    }

    public void show(Activity activity, AppOpenShowRequest request, AdCallback callback) {
        callback.onAdAvailable(false);
    }
}
