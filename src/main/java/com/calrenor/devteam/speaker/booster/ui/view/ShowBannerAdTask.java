/*
 * Runnable that requests an adaptive banner for the activity's banner container. It uses the main
 * banner unit and the placement label Adaptive_Control, and passes a BannerAdListener for the
 * outcome.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.VolumeControlsActivity;

/** Loads the volume-controls banner into its container; BannerAdListener shows the result. */
public final class ShowBannerAdTask implements Runnable {
    public final VolumeControlsActivity activity;

    public ShowBannerAdTask(VolumeControlsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdBannerManager.instance.loadAdaptiveBanner(activity, activity.mClBannerAd, AdUnitIds.mainBanner, "Adaptive_Control", new BannerAdListener(activity));
    }
}
