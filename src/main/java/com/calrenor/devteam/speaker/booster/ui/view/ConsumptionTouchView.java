/*
 * A view that keeps every touch it receives for itself, stopping its ancestors from intercepting
 * it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 消耗用户的触摸事件
 */
public class ConsumptionTouchView extends View {
    public ConsumptionTouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Stops parent views such as a pager from taking the gesture part-way through.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
