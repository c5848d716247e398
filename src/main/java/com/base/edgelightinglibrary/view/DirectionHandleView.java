/*
 * Draws a round pad with a fixed centre knob and turns drags across it into relative movement
 * steps for a listener. Each move event reports its distance from the previous event's position.
 * Disabling the view stops it taking touches and dims both circles.
 */
package com.base.edgelightinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calrenor.devteam.speaker.booster.ui.view.DirectionMovingListener;

/** A round pad with a knob; dragging the knob reports the movement to the listener. */
public class DirectionHandleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DirectionMovingListener listener;
    /**
     * The last touch position, updated on every event, including the press, so the first move of a
     * gesture is measured from the press point.
     */
    private float lastX;
    private float lastY;

    public DirectionHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMovingListener(DirectionMovingListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when disabled leaves the touch to the views beneath.
        if (!isEnabled()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && listener != null) {
            listener.onMoving(event.getX() - lastX, event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        // Consuming the press is what keeps the later move events of the gesture coming here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pad fills the shorter side. The knob is a third of its radius and always drawn at
        // the centre, whatever the drag.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(isEnabled() ? 0xFF2A2A3A : 0xFF1A1A22);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(isEnabled() ? 0xFF00E5FF : 0xFF555566);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r / 3, paint);
    }
}
