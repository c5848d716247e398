/*
 * Purchase-driven VIP callbacks: processVip gets the current flag and both purchase lists and
 * returns a boolean result.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Decides and hears the VIP state. */
public interface VipListener {
    boolean processVip(boolean vip, List<? extends Purchase> subscriptions, List<? extends Purchase> inApps);

    void vipStatusRefresh();
}
