/*
 * A seek bar that starts a drag only when the touch lands on the thumb. A down anywhere else
 * returns false, so tapping the track does not jump the value and the rest of that gesture is
 * ignored.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

public class VolumeSeekBar extends AppCompatSeekBar {
    public VolumeSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The thumb bounds are widened by 10 px on each side horizontally: a thumb from 100 to
            // 140 accepts x from 90 to 150. Vertically there is no slack.
            if ((event.getX() >= getThumb().getBounds().left - 10 && event.getX() <= getThumb().getBounds().right + 10)
                    && (event.getY() <= getThumb().getBounds().bottom && event.getY() >= getThumb().getBounds().top)) {
                return super.onTouchEvent(event);
            } else {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
