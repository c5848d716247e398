/*
 * Button callback for the permission dialog. It always dismisses the dialog, then tells the
 * activity callback, if one was given, through its dismiss handler.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.dialog.PermissionDialog$DismissHandler;

/**
 * Dismisses the dialog and notifies the callback.
 */
public final class PermissionDialogListener implements AppDialog.ButtonCallback {
    public final MainActivity.ActivityCallback callback;

    public PermissionDialogListener(MainActivity.ActivityCallback activityCallback) {
        this.callback = activityCallback;
    }

    @Override
    public final void onClick(AppDialog dialog, DialogButton button) {
        MainActivity.ActivityCallback activityCallback = this.callback;
        // The dialog is dismissed first, so onDismiss runs with the dialog already closed.
        dialog.dismiss();
        // A null callback is allowed. A non-null one must also be a
        // PermissionDialog$DismissHandler, or the cast throws.
        if (activityCallback != null) {
            ((PermissionDialog$DismissHandler) activityCallback).onDismiss();
        }
    }
}
