/*
 * Update listener for the bubble's snap animation.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.ValueAnimator;

/**
 * Slides the released bubble to the nearer side edge: the animator runs 0..100 and each step moves
 * it stepX pixels from where it was let go (targetX is its centre then), kept on the screen.
 */
public class SnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmallFloatingWindow window;

    public SnapUpdateListener(SmallFloatingWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Stops moving a bubble that the controller no longer tracks as its mini window.
        if (window.controller.miniWindow != window) {
            return;
        }
        int screenWidth = window.controller.screenWidth;
        int width = window.layoutParams.width;
        int moved = (int) ((Float) animation.getAnimatedValue() * window.stepX);
        int from = window.targetX - width / 2;
        // Example: with a screen 1080 wide, a width of 200 and targetX 700, which is past 540,
        // from is 600 and the bubble moves right. At animated value 10 with stepX 30, x is 900,
        // which is clamped to 880.
        int x = window.targetX > screenWidth / 2 ? from + moved : from - moved;
        window.layoutParams.x = Math.max(0, Math.min(screenWidth - width, x));
        window.windowManager.updateViewLayout(window, window.layoutParams);
    }
}
