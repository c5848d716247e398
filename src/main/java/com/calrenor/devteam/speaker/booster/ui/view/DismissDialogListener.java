/*
 * A shared listener that closes a PopupDialog whatever action was chosen.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class DismissDialogListener implements PopupDialog.ActionListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onDialogAction(PopupDialog popupDialog, DialogAction dialogAction) {
        // The DialogAction is ignored, so confirm and cancel behave the same way.
        popupDialog.dismiss();
    }
}
