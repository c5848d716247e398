/*
 * Draws the image only inside a rounded rectangle inset by edgeWidth on every side, leaving a bare
 * band around it. onSizeChanged rebuilds two paths from the final size: the inherited clipPath
 * becomes the inset rounded rectangle, and edgePath becomes the full bounds minus that shape.
 * onDraw clips to the first and cuts out the second.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;

// An ImageView that supports corner radius.
public class RadiusEdgeLineImageView extends RadiusImageView {

    /**
     * Read only in onSizeChanged, so it must be set before the view is sized to take effect.
     */
    public float edgeWidth;

    private final Path edgePath = new Path();

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        canvas.save();
        if (radius > 0) {
            canvas.clipPath(clipPath);
        }
        if (edgeWidth > 0) {
            // clipOutPath exists from API 26; the DIFFERENCE op gives the same cut on older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(edgePath);
            } else {
                canvas.clipPath(edgePath, Region.Op.DIFFERENCE);
            }
        }
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For 100x60 with edgeWidth 10 and radius 40: half the short side is 30, so the radius is
        // capped at 30 - 10 = 20.
        final float minRadius = Math.min(w, h) / 2f;
        edgeWidth = Math.min(minRadius, edgeWidth);
        final float maxRadius = minRadius - edgeWidth;
        radius = Math.min(maxRadius, radius);
        final RectF inner = new RectF(edgeWidth, edgeWidth, w - edgeWidth, h - edgeWidth);
        clipPath.reset();
        clipPath.addRoundRect(inner, radius, radius, Path.Direction.CW);
        edgePath.reset();
        // EVEN_ODD makes the inner shape a hole in the outer rectangle, so edgePath covers only
        // the band.
        edgePath.setFillType(Path.FillType.EVEN_ODD);
        edgePath.addRect(0, 0, w, h, Path.Direction.CW);
        edgePath.addRoundRect(inner, radius, radius, Path.Direction.CW);
    }

    public RadiusEdgeLineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
