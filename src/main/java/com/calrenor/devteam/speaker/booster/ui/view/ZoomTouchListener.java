/*
 * Touch listener for press feedback: on press the view shrinks to 90% and zoomTextView's parent is
 * asked not to intercept. On release, on cancel, or on dragging past the slop-extended bounds, the
 * scale returns to full and interception is allowed again.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ZoomTouchListener implements View.OnTouchListener {
    public final View zoomTextView;

    public ZoomTouchListener(final View zoomTextView) {
        this.zoomTextView = zoomTextView;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The parent addressed here is zoomTextView's, not necessarily v's.
                this.zoomTextView.getParent().requestDisallowInterceptTouchEvent(true);
                v.setScaleX(0.9f);
                v.setScaleY(0.9f);
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = event.getX();
                final float y = event.getY();
                // The bounds are local to the view: with a width of 100 and a slop of 8, x stays
                // inside for -8 <= x < 108.
                final float touchSlop = (float) ViewConfiguration.get(this.zoomTextView.getContext()).getScaledTouchSlop();
                // Reset once the pointer leaves the view bounds extended by the touch slop.
                if (!(x >= -touchSlop && y >= -touchSlop && x < v.getRight() - v.getLeft() + touchSlop && y < v.getBottom() - v.getTop() + touchSlop)) {
                    v.setScaleX(1.0f);
                    v.setScaleY(1.0f);
                    this.zoomTextView.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.zoomTextView.getParent().requestDisallowInterceptTouchEvent(false);
                v.setScaleX(1.0f);
                v.setScaleY(1.0f);
                break;
            default:
                return false;
        }
        // Always returns false, so the touch is never consumed here and the view's own touch
        // handling still runs.
        return false;
    }
}
