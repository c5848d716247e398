/*
 * A PopupWindow dismiss hook: it first restores the dialog window's alpha, then forwards the
 * dismissal to the dialog's own listener.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.widget.PopupWindow;

import com.basic.withoutbinding.BasicPopDialogWithoutBinding;

/** Undoes the window dimming of a closed popup, then tells the dialog's own dismiss listener. */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final BasicPopDialogWithoutBinding<?> dialog;

    public DismissListener(BasicPopDialogWithoutBinding<?> dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        dialog.restoreWindowAlpha();
        // The dialog's listener is optional; a null one is skipped, and the alpha is still
        // restored before this check.
        if (dialog.dismissListener != null) {
            dialog.dismissListener.onDismiss();
        }
    }
}
