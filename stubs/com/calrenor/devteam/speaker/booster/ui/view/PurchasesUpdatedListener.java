// Stand-in for Google Play Billing's PurchasesUpdatedListener (the store can't be reached here).
package com.calrenor.devteam.speaker.booster.ui.view;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
