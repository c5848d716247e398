/*
 * Bridges the billing callback to a coroutine. Each response completes the deferred with the
 * result and detail list together; a second response changes nothing, since a CompletableDeferred
 * completes only once.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;
import kotlinx.coroutines.CompletableDeferred;


/** Completes the waiting query with the store's product details. */
public final class ProductDetailsDeferredListener {
    public final CompletableDeferred<ProductDetailsResult> deferred;

    public ProductDetailsDeferredListener(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        deferred.complete(new ProductDetailsResult(result, details));
    }
}
