/*
 * Sets a LinearGradient shader on the text view's paint across its current width, then redraws the
 * view.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/** Paints a title's text with a horizontal gradient once it has its width. */
public final class GradientTitleRunnable implements Runnable {
    public final TextView textView;
    public final int[] colors;

    public GradientTitleRunnable(TextView textView, int[] colors) {
        this.textView = textView;
        this.colors = colors;
    }

    @Override
    public void run() {
        // Null positions space the colours evenly from x 0 to the view's width, and CLAMP holds
        // the end colours beyond that range.
        textView.getPaint().setShader(new LinearGradient(0f, 0f, textView.getWidth(), 0f, colors, null, Shader.TileMode.CLAMP));
        // Changing the shader does not redraw by itself, so invalidate puts the new paint on
        // screen.
        textView.invalidate();
    }
}
