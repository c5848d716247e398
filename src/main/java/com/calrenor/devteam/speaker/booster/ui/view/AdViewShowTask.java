/*
 * A Runnable that scales the banner down by the border width on each side, using the container's
 * width as measured after layout.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

/** Shrinks the banner so that the edge-lighting border around the ad container leaves it clear. */
public final class AdViewShowTask implements Runnable {
    public final MainActivity activity;

    public AdViewShowTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int width = activity.mClAd.getWidth();
        // Before layout the width is 0; the task then does nothing, which also avoids a division
        // by zero.
        if (width > 0) {
            // Example: a width of 1080 px and a maximum border of 20 px give (1080 - 40) / 1080 ≈
            // 0.963, applied to both axes so the aspect ratio is kept.
            float scale = (width - activity.getResources().getDimension(R.dimen.EdgeLighting_BorderWidthMax) * 2) / (float) width;
            // A border of half the container width or more gives a zero or negative scale, which
            // is skipped.
            if (scale > 0) {
                activity.adView.setScaleX(scale);
                activity.adView.setScaleY(scale);
            }
        }
    }
}
