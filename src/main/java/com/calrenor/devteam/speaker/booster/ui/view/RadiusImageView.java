/*
 * Clips the image to a rectangle with rounded corners. The constructor reads radius from the first
 * RadiusImageView attribute. onSizeChanged caps the radius and builds clipPath from four corner
 * arcs, and onDraw clips to that path only when radius is positive.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calrenor.devteam.speaker.booster.R;

// An ImageView that supports corner radius.
public class RadiusImageView extends AppCompatImageView {
    public float radius;
    public Path clipPath;

    public RadiusImageView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, 0, 0);
        // In pixels; the default 0 disables clipping.
        radius = array.getDimension(0, 0f);
        array.recycle();
        clipPath = new Path();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // save and restore are paired under the same condition, so the canvas state stays
        // balanced.
        if (radius > 0) {
            canvas.save();
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);

        if (radius > 0) {
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final float maxRadius = Math.min(w, h) / 2f;
        // Capped at half the shorter side: 100x60 with radius 50 becomes 30. The capped value is
        // kept, so growing the view later does not restore it.
        radius = Math.min(radius, maxRadius);
        clipPath.reset();
        if (radius > 0) {
            // Starts on the left edge below the top-left corner. Each arcTo adds a straight line
            // to the next arc, tracing the four sides between quarter circles clockwise.
            clipPath.moveTo(0, radius);
            clipPath.arcTo(new RectF(0, 0, radius * 2, radius * 2), -180, 90);
            clipPath.arcTo(new RectF(w - radius * 2, 0, w, radius * 2), -90, 90);
            clipPath.arcTo(new RectF(w - radius * 2, h - radius * 2, w, h), 0, 90);
            clipPath.arcTo(new RectF(0, h - radius * 2, radius * 2, h), 90, 90);
            clipPath.close();
        }

    }
}
