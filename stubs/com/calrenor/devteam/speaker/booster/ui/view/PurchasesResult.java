// Stand-in for Google Play Billing's PurchasesResult (the store can't be reached here).
package com.calrenor.devteam.speaker.booster.ui.view;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class PurchasesResult {
    public final BillingResult billingResult;
    public final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }
}
