/*
 * Runnable that dismisses the dialog held by its request and then passes the stored success flag
 * to the listener, if one was given.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class DialogDismissRunnable implements java.lang.Runnable {
    public final DialogAdRequest dialogContext;
    public final InterstitialAdListener callback;
    public final boolean success;

    public DialogDismissRunnable(DialogAdRequest dialogContext, InterstitialAdListener callback, boolean success) {
        this.dialogContext = dialogContext;
        this.callback = callback;
        this.success = success;
    }

    @Override
    public final void run() {
        DialogHolder dialogHolder = this.dialogContext;
        AdEventListener adEventListener = this.callback;
        boolean success = this.success;
        dialogHolder.dialog.dismiss();
        // The callback may be null, so the dialog is still closed but no result is reported.
        if (adEventListener != null) {
            adEventListener.onResult(success);
        }
    }
}
