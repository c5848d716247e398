/*
 * Adapts a SubDataCallback to a SubsQueryCallback. The product list is forwarded only when found
 * is true; when found is false, the wrapped callback is never called.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

/** Receives the subscription products for the remove-ads dialog; an empty answer changes nothing. */
public final class BillingQueryCallback implements SubDataCallback {
    public final SubsQueryCallback callback;

    public BillingQueryCallback(SubsQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean found, List<PaymentResult> products) {
        if (found) {
            callback.onResult(products);
        }
    }
}
