/*
 * Bridges the store's acknowledge callback to a coroutine: whoever awaits the deferred resumes
 * once the response arrives.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlinx.coroutines.CompletableDeferred;


/** Completes the waiting acknowledge with the store's answer. */
public final class AcknowledgePurchaseResponseListener {
    public final CompletableDeferred<BillingResult> deferred;

    public AcknowledgePurchaseResponseListener(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // complete takes effect only the first time; a second response on the same deferred is
        // ignored and returns false.
        deferred.complete(result);
    }
}
