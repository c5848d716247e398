/*
 * Connects the save-preset layout to PopDialogSaveEqPreset. The title, the text field, the Cancel
 * and OK labels and the root layout are looked up by id and cast to their field types. The Cancel,
 * OK and root views get listeners that forward taps to onViewClicked, and these three clickable
 * views are also kept in this binding's fields.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogSaveEqPreset_ViewBinding implements Unbinder {
    /**
     * The views that received click listeners; each forwards to the dialog's onViewClicked, which
     * tells them apart by id.
     */
    public View cancle;
    public View ok;
    public View rootView;

    @UiThread
    public PopDialogSaveEqPreset_ViewBinding(final PopDialogSaveEqPreset target, View source) {
        View view = ViewFinder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = ViewFinder.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'",
                TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.editText, "field 'mEditText'");
        target.mEditText = ViewFinder.findRequiredViewAsType(view, R.id.editText,
                "field 'mEditText'", EditText.class);
        view = ViewFinder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
        target.mTvCancle = ViewFinder.findRequiredViewAsType(view, R.id.tv_cancle,
                "field 'mTvCancle'", TextView.class);
        this.cancle = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = ViewFinder.findRequiredViewAsType(view, R.id.tv_ok, "",
                TextView.class);
        this.ok = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The root layout is both a field and a click target, so a tap on the backdrop reaches
        // onViewClicked and closes the popup.
        view = ViewFinder.findRequiredView(source, R.id.root_view, "field 'mRoot' and method 'onViewClicked'");
        target.mRoot = ViewFinder.findRequiredViewAsType(view, R.id.root_view, "field 'mRoot'",
                ConstraintLayout.class);
        this.rootView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    public void unbind() {
    }
}
