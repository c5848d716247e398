/*
 * Reads the label's inner width and shrinks its text one pixel at a time until the measured text
 * fits.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.util.TypedValue;
import android.widget.TextView;

import com.calrenor.devteam.speaker.booster.ui.activity.VolumeControlsActivity;

/** Runs once the screen is laid out: shrinks the extra-boost label until it fits its width. */
public final class LayoutPostTask implements Runnable {
    public final VolumeControlsActivity activity;

    public LayoutPostTask(VolumeControlsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TextView label = activity.mTvExtraVb;
        // The inner width excludes padding; a value of zero or less, as before layout, skips the
        // shrinking.
        int room = label.getWidth() - label.getPaddingLeft() - label.getPaddingRight();
        float size = label.getTextSize();
        // Each pass re-measures with the smaller size. The loop stops at 1 px, so very long text
        // can still overflow; for example, 40 px text that measures 220 px in 200 px of room
        // shrinks until it measures at most 200.
        while (room > 0 && size > 1f && label.getPaint().measureText(label.getText().toString()) > room) {
            size -= 1f;
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
