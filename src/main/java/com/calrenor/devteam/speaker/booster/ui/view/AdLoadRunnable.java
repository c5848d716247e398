/*
 * Runnable that asks the shared banner manager to load an adaptive banner into the main activity's
 * banner container, using a listener bound to that same activity.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

import java.util.Objects;

public final class AdLoadRunnable implements Runnable {
    public final MainActivity activity;

    public AdLoadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        // A null activity throws NullPointerException here, before any ad request is made.
        Objects.requireNonNull(activity);
        AdBannerManager.instance.loadAdaptiveBanner(activity, activity.mClBannerAd, AdUnitIds.mainBanner, "Adaptive_Main", new MainActivityAdListener(activity));
    }
}
