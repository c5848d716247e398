/*
 * Scans the product list and hands each product whose id equals "noads_lifetime" to the price
 * callback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;
import java.util.Objects;

/** Picks the lifetime remove-ads product out of the in-app products. */
public final class InAppQueryCallback implements InAppDataCallback {
    public final PriceLoadCallback callback;

    public InAppQueryCallback(PriceLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean found, List<PaymentResult> products) {
        // When nothing was found, nothing is reported and the price callback is not called.
        if (!found) {
            return;
        }
        for (PaymentResult product : products) {
            // Objects.equals accepts a null productId; every match is reported, not only the
            // first.
            if (Objects.equals(product.productId, "noads_lifetime")) {
                callback.onResult(product);
            }
        }
    }
}
