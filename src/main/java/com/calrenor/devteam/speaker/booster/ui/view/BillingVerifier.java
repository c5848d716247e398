/*
 * verifyPurchase returns false for every PurchaseInfo without reading it, so any caller that
 * relies on this verifier always gets a negative answer.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import app.billing.verify.PurchaseVerifier;

/**
 * The app's server-side purchase check. There is no server to confirm a purchase, so it confirms
 * none; BillingManager checks each purchase against the licence key the app gives.
 */
public final class BillingVerifier implements PurchaseVerifier {
    @Override
    public boolean verifyPurchase(PurchaseInfo purchaseInfo) {
        return false;
    }
}
