/*
 * Wires the cancel and OK views of a NotificationPermissionDialog to its onViewClicked and keeps
 * both views so unbind can detach the listeners. unbind is meant to run once, after the
 * constructor.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class NotificationPermissionDialog_ViewBinding implements Unbinder {
    public View cancelButton;

    public View okButton;

    @UiThread
    public NotificationPermissionDialog_ViewBinding(final NotificationPermissionDialog target, View source) {
        // Both buttons share one handler, which branches on the clicked view's id.
        View view = ViewFinder.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        this.cancelButton = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        this.okButton = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Listeners are cleared before the references are dropped; a second call would throw
        // NullPointerException on the null fields.
        this.cancelButton.setOnClickListener((View.OnClickListener)null);
        this.cancelButton = null;
        this.okButton.setOnClickListener((View.OnClickListener)null);
        this.okButton = null;
    }
}
