// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;

/** Loads a banner into the container with the given id; with no ad fill the container stays empty. */
public final class AdBannerLoader {

    private AdBannerLoader() {
    }

    public static void load(Activity activity, int containerId, AdPlacement placement) {
    }
}
