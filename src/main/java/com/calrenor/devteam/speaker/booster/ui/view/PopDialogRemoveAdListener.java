/*
 * Callback that takes a PaymentResult and, if it is the very object held as the dialog's monthly
 * or lifetime product, clicks the matching layout in that dialog. Any other result is ignored.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogRemoveAd;

public final class PopDialogRemoveAdListener implements ResultCallback2 {
    public final PopDialogRemoveAd dialog;

    public PopDialogRemoveAdListener(PopDialogRemoveAd popDialogRemoveAd) {
        this.dialog = popDialogRemoveAd;
    }

    @Override
    public final void onResult(Object obj) {
        PopDialogRemoveAd popDialogRemoveAd2 = this.dialog;
        PaymentResult paymentResult = (PaymentResult) obj;
        // This compares references, not equals, so a different but equal object matches neither
        // branch.
        if (paymentResult == popDialogRemoveAd2.monthlyProduct) {
            popDialogRemoveAd2.onClickView(popDialogRemoveAd2.layoutSubMonthly);
        } else if (paymentResult == popDialogRemoveAd2.lifetimeProduct) {
            popDialogRemoveAd2.onClickView(popDialogRemoveAd2.layoutSubLifetime);
        }
    }
}
