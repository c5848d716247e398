/*
 * Bridges the store's consume response into a CompletableDeferred, so the code awaiting it resumes
 * with the result and the purchase token together.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlinx.coroutines.CompletableDeferred;


/** Completes the waiting consume with the store's answer. */
public final class ConsumeResponseListener {
    public final CompletableDeferred<ConsumeResult> deferred;

    public ConsumeResponseListener(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    /**
     * complete returns false and changes nothing if the deferred is already done, so only the
     * first response counts.
     */
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        deferred.complete(new ConsumeResult(result, purchaseToken));
    }
}
