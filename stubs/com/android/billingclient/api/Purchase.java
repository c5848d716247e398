// Stand-in for Google Play Billing's Purchase (the store can't be reached here): a purchase read
// from its JSON ("orderId", "productId", "purchaseToken", "purchaseState" 1 =
// purchased / 2 = pending, "acknowledged"). Only a test's own call hands one to the billing stand-in.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        JSONObject parsed;
        try {
            parsed = new JSONObject(jsonPurchaseInfo);
        } catch (JSONException | NullPointerException e) {
            // In this stub, malformed JSON gives a purchase with every field empty. Play Billing's
            // Purchase constructor throws JSONException instead.
            parsed = new JSONObject();
        }
        this.json = parsed;
    }

    /** The purchase token. */
    public String a() {
        return getPurchaseToken();
    }

    /** The purchase state. */
    public int b() {
        return getPurchaseState();
    }

    /** The order id. */
    public String c() {
        return json.optString("orderId");
    }

    /** Whether the purchase is acknowledged. */
    public boolean d() {
        return isAcknowledged();
    }

    /** The product ids. */
    public ArrayList<String> e() {
        ArrayList<String> products = new ArrayList<>();
        if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Purchase && String.valueOf(originalJson).equals(((Purchase) o).originalJson)
                && String.valueOf(signature).equals(((Purchase) o).signature);
    }

    @Override
    public int hashCode() {
        return String.valueOf(originalJson).hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
