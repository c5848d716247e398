/*
 * onConsumable does nothing with the purchase it is given, so no bought consumable leads to any
 * action here.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.android.billingclient.api.Purchase;

/** Hears bought consumables; the app sells none, so there is nothing to hand out. */
public final class BillingPurchaseListener implements ConsumableListener {
    @Override
    public void onConsumable(Purchase purchase) {
    }
}
