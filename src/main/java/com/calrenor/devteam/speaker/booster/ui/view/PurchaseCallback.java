/*
 * Reacts to the three-state purchase result for one product of the remove-ads dialog. It creates
 * the dialog's loading and failure popups on first need and reuses them afterwards.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogLoading;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogPaymentFailure;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogRemoveAd;

/**
 * How a purchase from the remove-ads dialog goes: null when the store starts processing it (a
 * loading popup shows), then true (the dialog closes) or false (the payment-failure popup offers
 * to try the same plan again).
 */
public final class PurchaseCallback implements ResultCallback2<Boolean> {
    public final PopDialogRemoveAd dialog;
    public final PaymentResult product;

    public PurchaseCallback(PopDialogRemoveAd dialog, PaymentResult product) {
        this.dialog = dialog;
        this.product = product;
    }

    @Override
    public void onResult(Boolean success) {
        // Null means the purchase is still processing. The loading popup shows and the call waits
        // for a later true or false.
        if (success == null) {
            if (dialog.loadingDialog == null) {
                dialog.loadingDialog = new PopDialogLoading(dialog.activity);
            }
            dialog.loadingDialog.showPopup();
            return;
        }
        // Hidden on both outcomes, so a result that arrives without a preceding null still leaves
        // no loading popup behind.
        if (dialog.loadingDialog != null) {
            dialog.loadingDialog.dismissPopup();
        }
        if (success) {
            dialog.dismissPopup();
            return;
        }
        if (dialog.paymentFailureDialog == null) {
            dialog.paymentFailureDialog = new PopDialogPaymentFailure(dialog.activity);
        }
        // Set on every failure, so a retry targets the product of the purchase that just failed.
        // The listener is rebuilt around the current dialog.
        dialog.paymentFailureDialog.result = product;
        dialog.paymentFailureDialog.resultListener = new PopDialogRemoveAdListener(dialog);
        dialog.paymentFailureDialog.showPopup();
    }
}
