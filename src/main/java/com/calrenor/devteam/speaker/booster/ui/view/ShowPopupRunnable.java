/*
 * Deferred popup display that holds the anchor and placement values until run.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.basic.withoutbinding.BasicPopDialogWithoutBinding;

/**
 * Shows the popup once the anchor view has been laid out, then runs the dialog's
 * onPopupDismissed() hook, which the dialogs use as their "now shown" step.
 */
public final class ShowPopupRunnable implements Runnable {
    public final BasicPopDialogWithoutBinding<?> dialog;
    public final View locationView;
    public final int gravity, offsetX, offsetY;

    public ShowPopupRunnable(BasicPopDialogWithoutBinding<?> dialog, View locationView, int gravity, int offsetX, int offsetY) {
        this.dialog = dialog;
        this.locationView = locationView;
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void run() {
        // A finishing or destroyed activity has no window to attach to, and showing the popup then
        // would throw, so the show is dropped.
        if (dialog.activity.isFinishing() || dialog.activity.isDestroyed()) {
            return;
        }
        dialog.popupWindow.showAtLocation(locationView, gravity, offsetX, offsetY);
        dialog.onPopupDismissed();
    }
}
