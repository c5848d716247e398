/*
 * Fills the remove-ads dialog's monthly row from a loaded subscription. The product is kept, the
 * first map entry's key becomes the offer token and its first phase gives the price, then the row
 * is enabled.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogRemoveAd;

import java.util.List;
import java.util.Map;

/** Shows the monthly subscription in the remove-ads dialog: its offer, price and enabled row. */
public final class ProductsCallback implements ResultCallback2<PaymentResult> {
    public final PopDialogRemoveAd dialog;

    public ProductsCallback(PopDialogRemoveAd dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(PaymentResult product) {
        dialog.monthlyProduct = product;
        if (product.subscriptions != null) {
            // Only the first entry counts, so with several offers the token depends on the map's
            // iteration order. An empty map leaves the previous token in place.
            for (Map.Entry<String, List<ColorGroupRecord>> offer : product.subscriptions.entrySet()) {
                dialog.monthlyOfferToken = offer.getKey();
                if (!offer.getValue().isEmpty()) {
                    dialog.tvPriceMonthly.setText(dialog.formatPrice(offer.getValue().get(0).timestamp));
                }
                break;
            }
        }
        dialog.layoutSubMonthly.setEnabled(true);
    }
}
