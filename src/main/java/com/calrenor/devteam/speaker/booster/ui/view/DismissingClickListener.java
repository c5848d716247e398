/*
 * Wraps a click listener for a VolumeAlertDialog: a click marks the warning accepted, closes the
 * dialog, then forwards the same view to the wrapped listener.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.calrenor.devteam.speaker.booster.ui.dialog.VolumeAlertDialog;

public class DismissingClickListener implements View.OnClickListener {
    public final VolumeAlertDialog dialog;
    public final View.OnClickListener listener;

    public DismissingClickListener(VolumeAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Set before dismiss() so the flag is already true by the time the dialog is dismissed.
        dialog.warningAccepted = true;
        dialog.dismiss();
        listener.onClick(v);
    }
}
