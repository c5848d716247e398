/*
 * Draws a pie slice of a ring bitmap that grows with sweepAngle. updateShader scales the bitmap to
 * fit the square view, installs it as a clamped shader with the same matrix and stores the drawn
 * bounds in drawRect. onDraw then fills a wedge of that rectangle, starting at the bottom and
 * running clockwise by sweepAngle. Size changes, setEnabled and setBmp all go through
 * updateShader, and setDegree limits the sweep to 48–312, the same bounds NeedleRoundView keeps
 * its degree in.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.calrenor.devteam.speaker.booster.R;

public class RingRoundView extends View {
    public float viewWidth;
    public float viewHeight;
    public Paint ringPaint;
    public RectF drawRect = new RectF();
    /**
     * 0 until setDegree is called, so nothing shows before then.
     */
    public float sweepAngle = 0F;
    public Bitmap bitmap;
    /**
     * Kept so that setEnabled(true) can return to the styled bitmap after the disabled one.
     */
    public int bitmapResId;
    public PaintFlagsDrawFilter drawFilter;

    public RingRoundView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RingRoundView);
        bitmapResId = array.getResourceId(0, 0);
        bitmap = BitmapFactory.decodeResource(getResources(), bitmapResId);
        array.recycle();
        drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Calls bitmap.getWidth, so the bitmap must already be decoded when this runs.
     */
    public final void updateShader() {
        Matrix matrix = new Matrix();
        final float bitmapWidth = bitmap.getWidth();
        final float bitmapHeight = bitmap.getHeight();
        RectF bitmapRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        matrix.setRectToRect(bitmapRect, viewRect, Matrix.ScaleToFit.CENTER);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        ringPaint.setShader(shader);
        ringPaint.setAntiAlias(true);
        // Example: a 200x100 bitmap in a 300x300 view scales by 1.5 and is centred, so drawRect
        // becomes 0,75,300,225 and the wedge covers only the visible image.
        matrix.mapRect(drawRect, bitmapRect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // A start angle of 90 points straight down because y grows downward; useCenter closes the
        // arc through the centre into a wedge.
        canvas.drawArc(drawRect, 90, sweepAngle, true, ringPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing one spec for both sides makes the view square; the side with the smaller size
        // gives it.
        if (MeasureSpec.getSize(widthMeasureSpec) < MeasureSpec.getSize(heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int previousSizeWidth, int previousSizeHeight) {
        super.onSizeChanged(newWidth, newHeight, previousSizeWidth, previousSizeHeight);
        viewWidth = newWidth;
        viewHeight = newHeight;
        updateShader();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The disabled look comes from a fixed drawable, whatever bitmap setBmp last set.
        final int resId = isEnabled() ? bitmapResId : R.drawable.bg_eq_ring_multicolor_disable;
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        updateShader();
    }

    public void setBmp(int resID) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = BitmapFactory.decodeResource(getResources(), resID);
        updateShader();
        invalidate();
    }

    public void setDegree(float degree) {
        sweepAngle = degree;
        sweepAngle = degree;
        // Values outside 48–312 are clamped, so once set the wedge is never narrower than 48
        // degrees.
        if (sweepAngle > 312) {
            sweepAngle = 312;
        }
        if (sweepAngle < 48) {
            sweepAngle = 48;
        }
        // invalidate must run on the UI thread, unlike the postInvalidate in NeedleRoundView.
        invalidate();
    }
}
