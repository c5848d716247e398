/*
 * Holds the activity; run sets both scale axes of its adView back to 1 and leaves the view's
 * layout parameters untouched.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.VolumeControlsActivity;

/** Gives the banner its full size again once the edge-lighting border is off (see RescaleLayoutTask). */
public final class HideInnerAdTask implements Runnable {
    public final VolumeControlsActivity activity;

    public HideInnerAdTask(VolumeControlsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adView.setScaleX(1.0f);
        activity.adView.setScaleY(1.0f);
    }
}
