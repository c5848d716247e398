/*
 * Gives a view pressed and released feedback from up to two effect views and two backgrounds. On
 * press it clears any secondary effect and shows either the primary background or the animated
 * primary effect. On release it hides the primary effect and, if the finger was lifted outside the
 * view, shows the secondary background or effect. onTouch always returns false, so the view still
 * handles the event itself, such as a click.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

public final class PressHighlightTouchListener implements View.OnTouchListener {

    public final PressEffectView primary;
    public final BitmapDrawable primaryBackground;
    public final PressEffectView secondary;
    public final BitmapDrawable secondaryBackground;

    public PressHighlightTouchListener(PressEffectView primary2, BitmapDrawable primaryBackground2, PressEffectView secondary2, BitmapDrawable secondaryBackground2) {
        this.primary = primary2;
        this.primaryBackground = primaryBackground2;
        this.secondary = secondary2;
        this.secondaryBackground = secondaryBackground2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Resetting only happens when there is something primary to show; otherwise the
            // previous state is left as it is.
            if (this.primary != null || this.primaryBackground != null) {
                PressEffectView secondaryEffect = this.secondary;
                if (secondaryEffect != null) {
                    secondaryEffect.stopAnimation();
                    this.secondary.setVisibility(View.INVISIBLE);
                }
                v.setBackground(null);
            }
            BitmapDrawable bitmapDrawable = this.primaryBackground;
            // A primary background takes precedence; the primary effect view animates only when no
            // background is given.
            if (bitmapDrawable != null) {
                v.setBackground(bitmapDrawable);
            } else {
                PressEffectView primaryEffect = this.primary;
                if (primaryEffect != null) {
                    primaryEffect.setVisibility(View.VISIBLE);
                    this.primary.shouldAnimate = true;
                    this.primary.startAnimation();
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            // The release point is in view coordinates and the right and bottom edges are
            // exclusive, so a 100x40 view released at (120, 10) or (50, 40) counts as outside.
            boolean outOfBounds = x < 0.0f || x >= ((float) v.getWidth()) || y < 0.0f || y >= ((float) v.getHeight());
            if (outOfBounds) {
                BitmapDrawable bitmapDrawable2 = this.secondaryBackground;
                if (bitmapDrawable2 != null) {
                    v.setBackground(bitmapDrawable2);
                } else if (this.primaryBackground != null) {
                    v.setBackground(null);
                }
            }
            PressEffectView releasedEffect = this.primary;
            if (releasedEffect != null) {
                releasedEffect.stopAnimation();
                this.primary.setVisibility(View.INVISIBLE);
            }
            if ((this.primary != null || this.primaryBackground != null) && this.secondary != null && outOfBounds) {
                this.secondary.setVisibility(View.VISIBLE);
                this.secondary.shouldAnimate = true;
                this.secondary.startAnimation();
            }
        }
        return false;
    }
}
