/*
 * Filters a product list down to the entries whose productId is noads_monthly and hands each one
 * to the wrapped ProductsCallback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;
import java.util.Objects;

/** Picks the monthly remove-ads subscription out of the products. */
public final class SubsQueryCallback {
    public final ProductsCallback callback;

    public SubsQueryCallback(ProductsCallback callback) {
        this.callback = callback;
    }

    public void onResult(List<PaymentResult> products) {
        for (PaymentResult product : products) {
            // Objects.equals accepts a null productId; every match is forwarded, so a duplicate
            // causes repeated callbacks and no match causes none.
            if (Objects.equals(product.productId, "noads_monthly")) {
                callback.onResult(product);
            }
        }
    }
}
