/*
 * Callbacks of a launched purchase: a start signal, then the outcome with its purchase, or a
 * launch error message.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.android.billingclient.api.Purchase;

/** Hears how a launched purchase goes. */
public interface PurchaseListener {
    void onPurchasesUpdatedStart();

    void onPurchasesUpdatedEnd(boolean success, Purchase purchase);

    void onLaunchError(String message);
}
