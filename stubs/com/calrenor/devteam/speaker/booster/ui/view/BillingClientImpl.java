// Stand-in for Google Play Billing's client (the store can't be reached here). It answers as a
// store where the user has bought nothing: it connects, owns nothing, lists no products unless a
// test gives some (setProducts), and a launched purchase flow ends cancelled. Acknowledge and
// consume answer OK. Only a test's own call (completeNextPurchaseWith) hands it a purchase, which
// the app then checks with its own verification.
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClientImpl extends BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private final PurchasesUpdatedListener purchasesListener;
    private final List<ProductDetails> products = new ArrayList<>();
    private Purchase nextPurchase;
    private boolean ready;
    /** The last purchase flow launched, for a test to see. */
    public BillingFlowParams launched;

    public BillingClientImpl(PendingPurchasesParams pending, android.content.Context context,
                             PurchasesUpdatedListener listener, Object unused) {
        this.purchasesListener = listener;
    }

    /** Test hook: the catalogue the store lists. */
    public void setProducts(List<ProductDetails> details) {
        products.clear();
        products.addAll(details);
    }

    /** Test hook: the next launched flow ends with this purchase instead of being cancelled. */
    public void completeNextPurchaseWith(Purchase purchase) {
        nextPurchase = purchase;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean c() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Setup succeeds at once and the listener runs inside this call on the caller's thread.
        // Play Billing instead binds to the store service and reports setup later.
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(OK, ""));
    }

    /** The purchases the user owns: none. */
    public PurchasesResult queryPurchases(PurchasesQueryParams params) {
        return new PurchasesResult(new BillingResult(OK, ""), Collections.<Purchase>emptyList());
    }

    @Override
    public void queryProductDetailsAsync(ProductDetailsQueryParams params, ProductDetailsDeferredListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetailsQueryParams.Product product : params.productList) {
            for (ProductDetails details : products) {
                if (details.id != null && details.id.equals(product.productId)) {
                    found.add(details);
                }
            }
        }
        // The answer is delivered before this method returns, whereas Play Billing answers through
        // a later callback.
        listener.onProductDetailsResponse(new BillingResult(OK, ""), found);
    }

    @Override
    public void a(AcknowledgeParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(OK, ""));
    }

    @Override
    public void b(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(new BillingResult(OK, ""), params.a);
    }

    @Override
    public BillingResult d(Activity activity, BillingFlowParams params) {
        launched = params;
        final Purchase purchase = nextPurchase;
        nextPurchase = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchase == null) {
                purchasesListener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "cancelled"), null);
            } else {
                purchasesListener.onPurchasesUpdated(new BillingResult(OK, ""), Collections.singletonList(purchase));
            }
        });
        return new BillingResult(OK, "");
    }
}
