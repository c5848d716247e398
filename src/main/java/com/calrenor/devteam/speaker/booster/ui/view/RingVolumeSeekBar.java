/*
 * A VolumeSeekBar that checks a permission when a touch starts. Without the permission, it opens
 * the permission settings and refuses the gesture, so the bar does not move.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RingVolumeSeekBar extends VolumeSeekBar {
    public RingVolumeSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isGranted = AppUtils.isPermissionGranted(getContext());
            if (isGranted) {
                return super.onTouchEvent(event);
            } else {
                // The cast needs the view's context to be an Activity; any other context throws
                // ClassCastException.
                AppUtils.openPermissionSettings((Activity) getContext());
                // Returning false on the down means the rest of the gesture is not delivered
                // either.
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
