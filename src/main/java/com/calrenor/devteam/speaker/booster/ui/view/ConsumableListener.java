/*
 * A single-method listener that takes one Purchase from the billing library.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.android.billingclient.api.Purchase;

/** Hears a bought purchase that no launching screen is waiting for. */
public interface ConsumableListener {
    void onConsumable(Purchase purchase);
}
