/*
 * A level meter that draws a dark spectrum image over the whole view and, above it, the matching
 * lit image in a band rising from the bottom, for levels 0 to 27. onSizeChanged decodes both
 * images and scales each into a view-sized bitmap. The lit bitmap becomes a shader, so a rect
 * drawn with shaderPaint shows the lit pixels at the same place. setLevelNum stores the clamped
 * level and requests a redraw, and onDraw sizes the lit rect from it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.calrenor.devteam.speaker.booster.R;

public class LedView extends View {
    public Bitmap darkSource;
    public Bitmap lightSource;
    public Bitmap darkLayer;
    public Bitmap lightLayer;

    public int levelNum;

    public Paint bitmapPaint;
    public Paint shaderPaint;
    public RectF levelRect;
    public int width;
    public int height;

    public LedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styled attributes are obtained and recycled without any value being read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LedView);

        array.recycle();

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelRect = new RectF();
    }

    /**
     * Rounds to the nearest whole level, so 4.5 becomes 5.
     */
    public void setLevelNum(float level) {
        setLevelNum(Math.round(level));
    }

    public void setLevelNum(int level) {
        // The early return compares the raw argument with the stored clamped level, so repeating
        // an out-of-range value such as 30 clamps to 27 again and redraws.
        if (levelNum == level) return;

        levelNum = level;

        if (levelNum > 27) {
            levelNum = 27;
        }

        if (levelNum < 0) {
            levelNum = 0;
        }

        // postInvalidate allows this to be called off the UI thread.
        postInvalidate();
    }

    public int getLevelNum() {
        return levelNum;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until a size is known and the dark layer exists.
        if (width > 0 && height > 0) {
            if (darkLayer != null) {
                canvas.drawBitmap(darkLayer, 0, 0, bitmapPaint);

                // The lit part covers the bottom levelNum / 27 of the view.
                float top = 1 - levelNum * 1.0f / 27;
                canvas.drawRect(0, height * top, width, height, shaderPaint);

            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        lightSource = BitmapFactory.decodeResource(getResources(), R.drawable.fg_spectrum_light);
        darkSource = BitmapFactory.decodeResource(getResources(), R.drawable.fg_spectrum_dark);

        if (width > 0 && height > 0) {
            darkLayer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(darkLayer);
            canvas.drawBitmap(darkSource, new Rect(0, 0, darkSource.getWidth(), darkSource.getHeight()),
                    new Rect(0, 0, getWidth(), getHeight()), null);

            levelRect.set(0f, 0f, width, height);
            //light
            lightLayer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(lightLayer);
            drawLightSource(canvas);
            // The shader bitmap matches the view size, so shader coordinates line up with view
            // coordinates and the clamped edges are never reached inside the view.
            shaderPaint.setShader(new BitmapShader(lightLayer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        }
    }

    /**
     * Scales the whole lit source image to the view size.
     */
    public void drawLightSource(Canvas canvas) {
        canvas.drawBitmap(lightSource, new Rect(0, 0, lightSource.getWidth(), lightSource.getHeight()),
                new Rect(0, 0, getWidth(), getHeight()), null);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops the source bitmap references but keeps the scaled layers and the shader, so onDraw
        // still works; onSizeChanged decodes the sources again when it runs.
        super.onDetachedFromWindow();

        if (darkSource != null) {
            darkSource = null;
        }
        if (lightSource != null) {
            lightSource = null;
        }
    }
}
