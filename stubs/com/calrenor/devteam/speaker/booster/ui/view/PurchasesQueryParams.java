// Stand-in for Google Play Billing's QueryPurchasesParams (the store can't be reached here).
package com.calrenor.devteam.speaker.booster.ui.view;

public class PurchasesQueryParams {
    public final String productType;

    public PurchasesQueryParams(Builder builder) {
        // Nothing is checked here; Play Billing requires the product type to be set.
        this.productType = builder.productType;
    }

    public static class Builder {
        public String productType;
    }
}
