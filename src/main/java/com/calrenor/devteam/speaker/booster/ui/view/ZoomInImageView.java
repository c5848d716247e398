/*
 * An ImageView that attaches a ZoomTouchListener built around itself at construction, so touches
 * on it go to that listener; DEFAULT_STATE is set to 0 in a static block.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomInImageView extends AppCompatImageView {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public ZoomInImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOnTouchListener(new ZoomTouchListener(this));
    }
}
