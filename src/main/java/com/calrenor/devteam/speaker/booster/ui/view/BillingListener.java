/*
 * processVip keeps the wrapper's decision as given; vipStatusRefresh tells VolumeStore whether the
 * proxy's vipState holds a purchase.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Keeps the billing wrapper's VIP decision and passes a changed VIP state on to the app. */
public final class BillingListener implements VipListener {
    @Override
    public boolean processVip(boolean vip, List<? extends Purchase> subscriptions, List<? extends Purchase> inApps) {
        return vip;
    }

    @Override
    public void vipStatusRefresh() {
        // A non-null purchase counts as VIP here, whatever processVip returned earlier.
        VolumeStore.INSTANCE.update(BillingPayManagerProxy.Holder.instance.vipState.purchase != null);
    }
}
