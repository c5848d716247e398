package com.calrenor.devteam.speaker.booster.ui.view;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.R;

/**
 * bubbleText is filled from the bubble_text view by SeekBarBubbleView_ViewBinding.
 */
public class SeekBarBubbleView extends ConstraintLayout {
    @BindView(R.id.bubble_text)
    public TextView bubbleText;

    protected SeekBarBubbleView() {
        super(null);
    }
}
