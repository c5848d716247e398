package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AdapteHeightTextView extends androidx.appcompat.widget.AppCompatTextView {
    public Paint paint;
    public float textSize;
    /**
     * This is a floor in pixels. The loop clamps to it without checking whether it fits.
     */
    public float minTextSize = 5F;

    public AdapteHeightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        setLines(1);
        paint = new TextPaint();
        paint.set(this.getPaint());
        // This is captured once, so every fit starts from the constructor size and the text can
        // grow back when the height increases.
        textSize = this.getTextSize();
    }

    // Shrinks the text in steps of 2px until one line fits the inner height, but not below minTextSize
    public final void fitTextToHeight(int newHeight) {
        if (newHeight > 0) {
            int height = newHeight - this.getPaddingTop() - this.getPaddingBottom();
            float size = textSize;
            paint.setTextSize(size);
            while (paint.descent() - paint.ascent() > height) {
                size = size - 2;
                if (size <= minTextSize) {
                    size = minTextSize;
                    break;
                }

                paint.setTextSize(size);
            }

            // The size is in pixels, so it is applied in pixel units and is not scaled again by
            // density or font scale.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (h != oldh) {
            fitTextToHeight(h);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Text set during the superclass constructor arrives before paint is assigned. getHeight()
        // is still 0 then, so fitTextToHeight returns without using paint.
        fitTextToHeight(getHeight());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
