/*
 * Wraps the dismiss listener passed with VbFragment's headset warning and forwards the dismissal
 * to it when one was given.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.DialogInterface;

import com.calrenor.devteam.speaker.booster.ui.fragment.VbFragment;

/** Hands the headset warning's dismissal on to the listener VbFragment gave with it. */
public class AlertDismissListener implements DialogInterface.OnDismissListener {
    public final VbFragment fragment;
    public final DialogInterface.OnDismissListener listener;

    public AlertDismissListener(VbFragment fragment, DialogInterface.OnDismissListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null listener is allowed: the dialog then closes with no follow-up.
        if (listener != null) {
            // The same DialogInterface is passed on, so the inner listener sees the dialog that
            // closed.
            listener.onDismiss(dialog);
        }
    }
}
