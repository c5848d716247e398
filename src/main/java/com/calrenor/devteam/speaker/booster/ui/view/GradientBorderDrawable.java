/*
 * Drawable that strokes a rounded-rectangle border with a diagonal linear gradient. The
 * constructor sets up the stroke paint and the per-corner radii. onBoundsChange rebuilds the
 * gradient shader and the border path whenever the bounds change, and draw only strokes that
 * cached path. Alpha and the color filter go to the paint and trigger a redraw.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class GradientBorderDrawable extends Drawable {
    /**
     * Per-corner radii in pixels, all replaced by the constructor's radius.
     */
    public float topLeftRadius = 100f;
    public float topRightRadius ;
    public float bottomRightRadius ;
    public float bottomLeftRadius ;
    public int[] gradientColors = {Color.parseColor("#00BFE0"), Color.parseColor("#46F5C7")};
    public float strokeWidth = AppUtils.dpToPx(4);
    public Paint paint;
    /**
     * path is rebuilt on each bounds change, and bounds is a scratch rectangle reused as each
     * corner's arc oval.
     */
    public Path path = new Path();
    public RectF bounds = new RectF();

    public GradientBorderDrawable(float conerRadius, int[] gradientColors, float strokeWidth) {
        // Khởi tạo Paint
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // This first shader uses the field's default colors and the bounds at construction time.
        // onBoundsChange replaces it once real bounds arrive.
        paint.setShader(new LinearGradient(
                0, 0, getBounds().width(), getBounds().height(),
                this.gradientColors, null, Shader.TileMode.CLAMP));

        // Thiết lập giá trị đỉnh-bo góc và màu sắc

        this.topLeftRadius = conerRadius;
        this.topRightRadius = conerRadius;
        this.bottomRightRadius = conerRadius;
        this.bottomLeftRadius = conerRadius;
        this.gradientColors = gradientColors;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        // Vẽ đường viền
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // With no transfer mode, alpha 0 reports TRANSPARENT and 255 reports OPAQUE. Any other
        // alpha, or any xfermode, reports TRANSLUCENT.
        if (paint.getXfermode() == null) {
            int alpha = paint.getAlpha();
            if (alpha == 0) {
                return PixelFormat.TRANSPARENT;
            } else if (alpha == 0xFF) {
                return PixelFormat.OPAQUE;
            }
        }
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        if (bounds != null) {
            // Tính toán lại đường viền bo tròn 4 góc
            float adjustedLeft = bounds.left + strokeWidth / 2;
            float adjustedTop = bounds.top + strokeWidth / 2;
            float adjustedRight = bounds.right - strokeWidth / 2;
            float adjustedBottom = bounds.bottom - strokeWidth / 2;

            // Radii are capped at half the shorter side so that opposite arcs cannot overlap; a
            // 200x80 box caps every corner at 40.
            float radii = Math.min(bounds.width(), bounds.height()) / 2f;
            float topLeftRadius = Math.min(this.topLeftRadius, radii);
            float topRightRadius = Math.min(this.topRightRadius, radii);
            float bottomRightRadius = Math.min(this.bottomRightRadius, radii);
            float bottomLeftRadius = Math.min(this.bottomLeftRadius, radii);

            // Khởi tạo LinearGradient trong onBoundsChange
            Shader shader = new LinearGradient(
                    0, 0, bounds.width(), bounds.height(),
                    gradientColors, null, Shader.TileMode.CLAMP);
            paint.setShader(shader);

            // Vẽ đường viền
            path.reset();
            // The path runs clockwise from the top-left corner. Each arc's oval is a square with
            // sides twice that corner's radius, set into the corner, and arcTo joins each arc to
            // the previous point with a straight edge.
            this.bounds.set(adjustedLeft, adjustedTop, adjustedLeft + 2 * topLeftRadius, adjustedTop + 2 * topLeftRadius);
            path.moveTo(this.bounds.left, this.bounds.bottom);
            path.addArc(this.bounds, -180, 90);

            this.bounds.set(adjustedRight - 2 * topRightRadius, adjustedTop,
                            adjustedRight, adjustedTop + 2 * topRightRadius);
            path.arcTo(this.bounds, -90, 90);
            this.bounds.set(adjustedRight - 2 * bottomRightRadius, adjustedBottom - 2 * bottomRightRadius,
                    adjustedRight, adjustedBottom);
            path.arcTo(this.bounds, 0, 90);

            this.bounds.set(adjustedLeft, adjustedBottom - 2 * bottomLeftRadius, adjustedLeft + 2 * topLeftRadius, adjustedBottom);
            path.arcTo(this.bounds, 90, 90);
            // close adds the left edge back to the start of the first arc.
            path.close();
        }

    }

}
