package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.basic.withoutbinding.BasicPopDialogWithoutBinding;

/**
 * Shows the popup next to its anchor (a drop-down with the given offsets and gravity) with the
 * dialog's animation style, then runs its onPopupDismissed() "now shown" hook.
 */
public final class PopupShowRunnable implements Runnable {
    public final View anchor;
    public final BasicPopDialogWithoutBinding<?> dialog;
    public final int gravity, offsetX, offsetY;

    public PopupShowRunnable(View anchor, BasicPopDialogWithoutBinding<?> dialog, int gravity, int offsetX, int offsetY) {
        this.anchor = anchor;
        this.dialog = dialog;
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void run() {
        if (dialog.activity.isFinishing() || dialog.activity.isDestroyed() || dialog.popupWindow.isShowing()) {
            return;
        }
        dialog.popupWindow.setAnimationStyle(dialog.animationStyle);
        dialog.popupWindow.showAsDropDown(anchor, offsetX, offsetY, gravity);
        dialog.onPopupDismissed();
    }
}
