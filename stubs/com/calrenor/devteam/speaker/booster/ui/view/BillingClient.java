// Stand-in for Google Play Billing's BillingClient (the store can't be reached here): the calls the
// billing wrapper makes on the store. BillingClientImpl answers them.
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;

public abstract class BillingClient {
    public abstract boolean isReady();

    /** Same as isReady(). */
    public abstract boolean c();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(ProductDetailsQueryParams params, ProductDetailsDeferredListener listener);

    /** Acknowledges a purchase. */
    public abstract void a(AcknowledgeParams params, AcknowledgePurchaseResponseListener listener);

    /** Consumes a purchase. */
    public abstract void b(ConsumeParams params, ConsumeResponseListener listener);

    /** Launches the purchase flow. */
    public abstract BillingResult d(Activity activity, BillingFlowParams params);
}
