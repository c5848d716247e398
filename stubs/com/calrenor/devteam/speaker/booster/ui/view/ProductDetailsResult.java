// Stand-in for Google Play Billing's ProductDetailsResult (the store can't be reached here).
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

public class ProductDetailsResult {
    public final BillingResult billingResult;
    public final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }
}
