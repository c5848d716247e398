/*
 * Turns an integer animation into incremental scrolling: each frame scrolls the target by the
 * change since the previous frame, so if lastValue is 30 and the frame yields 70, the view moves
 * 40 pixels.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollAnimationListener extends ViewScrollUpdater {

    public ScrollAnimationListener(@NonNull View view) {
        super(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = (Integer) animation.getAnimatedValue();
        try {
            View target = this.target;
            if (target instanceof AbsListView) {
                AbsListView list = (AbsListView) target;
                int delta = currentValue - lastValue;
                float density = ViscousFluidInterpolator.density;
                list.scrollListBy(delta);
            } else {
                target.scrollBy(currentValue - lastValue, 0);
            }
        } catch(Throwable t) {

        }
        // Updated even when scrolling throws, so one failed frame does not double the next delta.
        lastValue = currentValue;
    }
}
