/*
 * A shared extractor that returns the target SDK level of the given Context as a decimal string,
 * or an empty string when there is no ApplicationInfo.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class TargetSdkProvider implements VersionExtractor {
    public static final TargetSdkProvider INSTANCE = new TargetSdkProvider();

    @Override
    public final String extract(Object obj) {
        // The argument must be a Context, or the cast throws a ClassCastException.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
}
