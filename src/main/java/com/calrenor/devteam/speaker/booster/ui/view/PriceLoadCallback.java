/*
 * Fills the remove-ads dialog's lifetime row from a loaded product. It stores the product and uses
 * its id as the launch token, shows a price when one exists, and enables the row.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogRemoveAd;

import java.util.List;

/** Shows the lifetime product in the remove-ads dialog: its price and enabled row. */
public final class PriceLoadCallback implements ResultCallback2<PaymentResult> {
    public final PopDialogRemoveAd dialog;

    public PriceLoadCallback(PopDialogRemoveAd dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(PaymentResult product) {
        dialog.lifetimeProduct = product;
        // An in-app product is launched with its own id in place of an offer.
        dialog.lifetimeOfferToken = product.productId;
        if (product.subscriptions != null) {
            // Only the first map entry is looked at. The loop breaks after it whether or not its
            // list was empty, and an empty list leaves the price text unchanged.
            for (List<ColorGroupRecord> phases : product.subscriptions.values()) {
                if (!phases.isEmpty()) {
                    dialog.tvPriceLifetime.setText(dialog.formatPrice(phases.get(0).timestamp));
                }
                break;
            }
        }
        // Enabled even when no price was found, so the row can be tapped once the product has
        // loaded.
        dialog.layoutSubLifetime.setEnabled(true);
    }
}
