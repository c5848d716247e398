/*
 * A Runnable that sets the banner's scale back to 1 on both axes, undoing the shrink that
 * AdViewShowTask applies.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

/** Gives the banner its full size again once the edge-lighting border is off. */
public final class AdViewHideTask implements Runnable {
    public final MainActivity activity;

    public AdViewHideTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only the scale changes, so the ad view's measured size and its place in the layout stay
        // as they were.
        activity.adView.setScaleX(1.0f);
        activity.adView.setScaleY(1.0f);
    }
}
