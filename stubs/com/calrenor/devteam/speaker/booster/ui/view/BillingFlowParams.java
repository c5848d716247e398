// Stand-in for Google Play Billing's BillingFlowParams (the store can't be reached here): what a
// purchase flow is launched for.
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;

public class BillingFlowParams {
    public final ArrayList<ProductDetailsParams> productDetailsParamsList;
    public final SubscriptionUpdateParams.Builder subscriptionUpdate;

    BillingFlowParams(Builder builder) {
        this.productDetailsParamsList = builder.a;
        this.subscriptionUpdate = builder.b;
    }

    public static class Builder {
        public ArrayList<ProductDetailsParams> a;
        public SubscriptionUpdateParams.Builder b;

        /** Builds the params. */
        public BillingFlowParams a() {
            if (a == null || a.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams(this);
        }
    }

    public static class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        /**
         * Nothing is checked here, whereas Play Billing's builder requires an offer token for a
         * subscription product.
         */
        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.a;
            this.offerToken = builder.b;
        }

        public static class Builder {
            public ProductDetails a;
            public String b;

            /** Sets the product details; a one-time product brings its own offer token. */
            public Builder a(ProductDetails productDetails) {
                this.a = productDetails;
                if (productDetails.oneTimeOffer() != null) {
                    this.b = productDetails.oneTimeOffer().key;
                }
                return this;
            }
        }
    }

    public static class SubscriptionUpdateParams {
        /** a: the old purchase token, b: the external transaction id, d/e: the replacement modes. */
        public static class Builder {
            public String a;
            public String b;
            public int d;
            public int e;
        }
    }
}
