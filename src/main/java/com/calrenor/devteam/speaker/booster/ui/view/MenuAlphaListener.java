/*
 * An animator listener that, when the fade ends, calls the window's endListener if one is set.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the remove zone's fade after a drop: hands on to the zone's end listener, which removes
 * it.
 */
public class MenuAlphaListener extends AnimatorListenerAdapter {
    public final RemoveFloatingWindow window;

    public MenuAlphaListener(RemoveFloatingWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // endListener is read only when the animation ends, so a listener set or cleared during
        // the fade takes effect.
        if (window.endListener != null) {
            window.endListener.onFinished();
        }
    }
}
