/*
 * Click listener that dismisses the VolumeAlertDialog it was built with, whichever view was
 * clicked.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.calrenor.devteam.speaker.booster.ui.dialog.VolumeAlertDialog;

public class DialogDismissListener implements View.OnClickListener {
    public final VolumeAlertDialog dialog;

    public DialogDismissListener(VolumeAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
