// Stand-in for Google Play Billing's BillingClientStateListener (the store can't be reached here).
package com.calrenor.devteam.speaker.booster.ui.view;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
