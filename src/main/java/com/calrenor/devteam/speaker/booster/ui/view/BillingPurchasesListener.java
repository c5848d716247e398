/*
 * Bridges the store's PurchasesUpdatedListener to a BillingPayClient. Every update, result and
 * purchase list alike, goes to the static BillingPayClient.dispatchResult together with the client
 * this listener was built with.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.billing.BillingPayClient;

/** Hands the store's purchase updates to the billing client. */
public final class BillingPurchasesListener implements PurchasesUpdatedListener {
    public final BillingPayClient client;

    public BillingPurchasesListener(BillingPayClient client) {
        this.client = client;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        BillingPayClient.dispatchResult(client, result, purchases);
    }
}
