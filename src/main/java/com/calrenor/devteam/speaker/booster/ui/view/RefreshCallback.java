/*
 * Carries no data: the call itself signals that the purchase query finished.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** Told when the owned purchases have been queried again. */
public interface RefreshCallback {
    void onRefreshed();
}
