package com.calrenor.devteam.speaker.booster.ui.view;

/** A verifier that also re-checks the stored VIP purchase. */
public interface PayListener {
    Boolean verifyPurchase(PurchaseInfo purchase);
}
