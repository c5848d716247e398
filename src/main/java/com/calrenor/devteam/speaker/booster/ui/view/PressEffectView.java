/*
 * Image view whose drawable, when it is Animatable, is started or stopped on request.
 * shouldAnimate gates starting, and stopAnimation clears it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The animated press effect of PressHighlightTouchListener: an image whose drawable animation runs
 * while shouldAnimate is set.
 */
public class PressEffectView extends AppCompatImageView {
    /**
     * Must be set before startAnimation or nothing starts. stopAnimation resets it, so each new
     * run needs it set again.
     */
    public boolean shouldAnimate;

    public PressEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        // A drawable that is not animatable, or no drawable at all, is skipped instead of cast.
        if (shouldAnimate && drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public void stopAnimation() {
        shouldAnimate = false;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }
}
