/*
 * Holds one store purchase. Companion.of builds it from a billing Purchase plus the product id the
 * caller passes, and keeps the raw JSON and signature unchanged for checking.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.android.billingclient.api.Purchase;

/**
 * The VIP purchase as the billing wrapper stores it: order, product and token, with the store's
 * JSON and signature that the verifier checks.
 */
public final class PurchaseInfo {
    public static final Companion Companion = new Companion();

    public String orderId;
    public String productId;
    public String purchaseToken;
    public String productName;
    /**
     * Not set by of, so it stays 0 unless assigned elsewhere. region and description start as
     * empty strings.
     */
    public long expiryTime;
    public String region = "";
    public String description = "";
    public String json;
    public String signature;

    public static final class Companion {
        public PurchaseInfo of(Purchase purchase, String productId) {
            PurchaseInfo info = new PurchaseInfo();
            info.orderId = purchase.c();
            info.productId = productId;
            info.purchaseToken = purchase.getPurchaseToken();
            // The product id doubles as the name; nothing here reads a title from the purchase.
            info.productName = productId;
            info.json = purchase.getOriginalJson();
            info.signature = purchase.getSignature();
            return info;
        }

        /**
         * Gives the same result as of.
         */
        public PurchaseInfo fromPurchase(Purchase purchase, String productId) {
            return of(purchase, productId);
        }
    }
}
