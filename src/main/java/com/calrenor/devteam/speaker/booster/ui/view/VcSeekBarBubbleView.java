/*
 * Builds a bubble by inflating dialog_vc_seek_bar_bubble into itself. It then binds bubbleText
 * with ButterKnife, which needs the inflated children to exist already, and starts invisible.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrenor.devteam.speaker.booster.R;

public class VcSeekBarBubbleView extends ConstraintLayout {
    public View inflatedView;
    @BindView(R.id.bubble_text)
    public TextView bubbleText;

    public VcSeekBarBubbleView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout and returns the root, so inflatedView is
        // this view.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.dialog_vc_seek_bar_bubble, this);
        ButterKnife.bind(this, inflatedView);
        // INVISIBLE keeps the bubble's layout space, unlike GONE.
        setVisibility(INVISIBLE);
    }
}
