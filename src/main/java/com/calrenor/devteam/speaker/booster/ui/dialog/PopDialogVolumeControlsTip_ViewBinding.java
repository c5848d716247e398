/*
 * Connects the tip layout to PopDialogVolumeControlsTip. The title, the text and the close icon
 * are looked up by id and cast into the dialog's fields. The close icon also gets a listener that
 * forwards taps to onViewClicked.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogVolumeControlsTip_ViewBinding implements Unbinder {
    /**
     * The close icon, which is the only view given a click listener here.
     */
    public View view;

    @UiThread
    public PopDialogVolumeControlsTip_ViewBinding(final PopDialogVolumeControlsTip target, View source) {
        View found = ViewFinder.findRequiredView(source, R.id.tv_tip_title, "field 'mTitle'");
        target.mTitle = ViewFinder.findRequiredViewAsType(found, R.id.tv_tip_title, "field 'mTitle'",
                TextView.class);
        found = ViewFinder.findRequiredView(source, R.id.tv_tip_content, "field 'mContent'");
        target.mContent = ViewFinder.findRequiredViewAsType(found, R.id.tv_tip_content,
                "field 'mContent'", TextView.class);
        found = ViewFinder.findRequiredView(source, R.id.iv_close_btn, "field 'mCloseBtn' and method 'onViewClicked'");
        target.mCloseBtn = ViewFinder.findRequiredViewAsType(found, R.id.iv_close_btn,
                "field 'mCloseBtn'", ImageView.class);
        this.view = found;
        found.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    public void unbind() {
    }
}
