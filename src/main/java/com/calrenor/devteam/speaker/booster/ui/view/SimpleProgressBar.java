/*
 * A horizontal bar that fills its left part in proportion to progress, from 0 to 1, with a
 * four-colour gradient laid across the full width. The animator drives progress from 0 to 1 over
 * 3000 ms with deceleration, calling setProgress through the property name. Nothing in this class
 * starts the animator. onSizeChanged rebuilds the gradient for the new width.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calrenor.devteam.speaker.booster.R;

public class SimpleProgressBar extends View {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ObjectAnimator animator;
    public float progress = 0F;

    public SimpleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.FILL);
        // ObjectAnimator finds setProgress(float) by name, so renaming or removing that method
        // breaks the animation.
        animator = ObjectAnimator.ofFloat(this, "progress", 0F, 1F);
        animator.setInterpolator(new DecelerateInterpolator());
        setAniDuration(3000);
    }

    private void setAniDuration(long duration) {
        // Negative durations become 0.
        if (duration < 0) {
            duration = 0L;
        }
        animator.setDuration(duration);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For progress 0.25 on a 400 px bar, the fill covers 0 to 100.
        float width = progress * getWidth();
        float height = getHeight();
        canvas.drawRect(0F, 0F, width, height, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the whole width, so each colour stays at a fixed place and a growing
        // fill reveals more of them; null positions spread the four colours evenly.
        Shader shader = new LinearGradient(
                0F,
                0F,
                w,
                0F,
                new int[] {
                        ContextCompat.getColor(getContext(), R.color.splash_progress_gradient_color_1),
                        ContextCompat.getColor(getContext(), R.color.splash_progress_gradient_color_2),
                        ContextCompat.getColor(getContext(), R.color.splash_progress_gradient_color_3),
                        ContextCompat.getColor(getContext(), R.color.splash_progress_gradient_color_4)
                },
                null,
                Shader.TileMode.CLAMP
        );
        paint.setShader(shader);
    }

    @SuppressLint("AnimatorKeep")
    public void setProgress(float progress) {
        // Out-of-range values are clamped to 0–1.
        if (progress > 1F) {
            progress = 1F;
        } else if (progress < 0F) {
            progress = 0F;
        }
        this.progress = progress;
        postInvalidate();
    }
}
