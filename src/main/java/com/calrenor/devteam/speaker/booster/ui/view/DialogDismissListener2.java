/*
 * Calls RecordingStarter.start with the owning host's activity each time the dialog it is attached
 * to is dismissed, however that happens.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.DialogInterface;

public class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final ActivityHost owner;

    public DialogDismissListener2(ActivityHost activityHost) {
        this.owner = activityHost;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        RecordingStarter.start(this.owner.activity);
    }
}
