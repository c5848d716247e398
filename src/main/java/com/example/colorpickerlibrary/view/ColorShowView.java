/*
 * A View that fills the largest circle fitting its bounds with the colour last given to setColor.
 */
package com.example.colorpickerlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A round swatch of one colour. */
public class ColorShowView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0, which is fully transparent, so nothing shows until setColor is called.
     */
    private int color;

    public ColorShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // Schedules onDraw, so the swatch shows the new colour on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        // The radius comes from the shorter side: a 100 by 60 view draws a circle of radius 30
        // centred at 50,30.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
