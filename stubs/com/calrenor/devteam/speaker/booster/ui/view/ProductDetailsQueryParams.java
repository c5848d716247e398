// Stand-in for Google Play Billing's QueryProductDetailsParams (the store can't be reached here).
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

public class ProductDetailsQueryParams {
    public final List<Product> productList;

    public ProductDetailsQueryParams(Builder builder) {
        // Nothing is checked here; Play Billing's build() rejects an empty product list.
        this.productList = builder.productList;
    }

    public static class Builder {
        public List<Product> productList;
    }

    public static class Product {
        public final String productId;
        public final String productType;

        public Product(Builder builder) {
            this.productId = builder.productId;
            this.productType = builder.productType;
        }

        public static class Builder {
            public String productId;
            public String productType;
        }
    }
}
