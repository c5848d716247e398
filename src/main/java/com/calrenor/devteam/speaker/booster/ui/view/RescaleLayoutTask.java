/*
 * Shrinks the activity's ad view uniformly so that it fits inside the ad container, less a margin
 * equal to the border-width dimension on each side.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.activity.VolumeControlsActivity;

public final class RescaleLayoutTask implements Runnable {
    public final VolumeControlsActivity activity;

    public RescaleLayoutTask(VolumeControlsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VolumeControlsActivity activity = this.activity;

        // The code waits until the container has a width, which also avoids dividing by zero.
        if (activity.mClAd.getWidth() > 0) {
            // Scale = (container width − 2 × dimension) / container width. For example, a width of
            // 1000 px and a dimension of 20 px give 0.96.
            float w = (activity.mClAd.getWidth() - (activity.context.getResources().getDimension(R.dimen.EdgeLighting_BorderWidthMax)) * 2) / (float) activity.mClAd.getWidth();
            // A dimension of half the container width or more gives a non-positive factor, which
            // is ignored so the ad is neither collapsed nor mirrored.
            if (w > 0) {
                activity.adView.setScaleX(w);
                activity.adView.setScaleY(w);
            }
        }
    }
}
