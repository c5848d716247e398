/*
 * Finds the bubble_text child of source, casts it to TextView and stores it in target.bubbleText.
 * unbind is empty, so the field still holds the view after unbinding.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;

public class SeekBarBubbleView_ViewBinding implements Unbinder {
    @UiThread
    public SeekBarBubbleView_ViewBinding(SeekBarBubbleView target, View source) {
        target.bubbleText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bubble_text, "field 'bubbleText'"), R.id.bubble_text, "field 'bubbleText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
