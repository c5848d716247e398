/*
 * On each layout change of the knob area, it finds the largest square that fits twice across and
 * once down, and resizes both knobs to that square.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;
import android.view.ViewGroup;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;

/** Keeps the two knobs square and side by side within the knob area. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final EqFragment fragment;

    public LayoutChangeListener(EqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The smaller of half the width and the full height: a 600x250 area gives min(300, 250) =
        // 250.
        int size = Math.min((right - left) / 2, bottom - top);
        for (View knob : new View[]{fragment.mRlKnob1, fragment.mRlKnob2}) {
            ViewGroup.LayoutParams params = knob.getLayoutParams();
            // A size of 0, or a size the knob already has, is skipped, so the layout this triggers
            // does not set off endless passes.
            if (size > 0 && (params.width != size || params.height != size)) {
                params.width = size;
                params.height = size;
                // requestLayout is posted rather than called directly because this runs during a
                // layout pass.
                knob.post(knob::requestLayout);
            }
        }
    }
}
