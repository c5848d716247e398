/*
 * A ConstraintLayout whose bubbleText field is filled by SeekBarBubbleView_ViewBinding. The
 * constructor binds nothing, so the field stays null until that binding runs.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.R;

public class SeekBarBubbleView extends ConstraintLayout {
    @BindView(R.id.bubble_text)
    public TextView bubbleText;

    public SeekBarBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
