/*
 * Animator listener for the end of the bubble's fade.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the bubble's fade on the remove zone: hands on to the bubble's end listener, which
 * removes it.
 */
public class ShrinkAlphaListener extends AnimatorListenerAdapter {
    public final SmallFloatingWindow window;

    public ShrinkAlphaListener(SmallFloatingWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the end is handled. With no dismissListener set, the animation ends and nothing
        // here removes the bubble.
        if (window.dismissListener != null) {
            window.dismissListener.onFinished();
        }
    }
}
