/*
 * Forwards purchase-flow events to an optional result callback and records ad-free status after a
 * successful lifetime no-ads purchase.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

public class PurchaseUpdateListener implements PurchaseListener {

    public final PaymentResult productInfo;
    public final ResultCallback2 callback;

    public PurchaseUpdateListener(ResultCallback2 callback, PaymentResult productInfo) {
        this.callback = callback;
        this.productInfo = productInfo;
    }

    @Override
    public void onPurchasesUpdatedStart() {
        // The start event reports null, which is distinct from the true or false sent at the end.
        ResultCallback2 callback = this.callback;
        if (callback != null) {
            callback.onResult(null);
        }
    }

    @Override
    public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
        // Only the product ID noads_lifetime sets adFreeState. Other successful products just
        // report success, and a failed purchase leaves the flag as it was.
        if (success && "noads_lifetime".equals(productInfo.productId)) {
            VolumeStore.adFreeState.set(Boolean.TRUE);
        }
        ResultCallback2 callback = this.callback;
        if (callback != null) {
            callback.onResult(success);
        }
    }

    @Override
    public void onLaunchError(@NonNull String errorMessage) {

    }
}
