package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;
import java.util.Map;

import app.billing.StringCipher;
import app.billing.vip.ConfigSerializer;

/**
 * A product of the store as the billing wrapper keeps it: its key (the product type), whether it
 * can still be bought (false once owned), names, price and the pricing phases of each offer.
 */
public final class PaymentResult {
    public String key;
    public boolean active = true;
    public String productId;
    public String name;
    public String price;
    public String currency;
    public long expiry;
    public Map<String, List<ColorGroupRecord>> subscriptions;

    /** The stored form that InternalBillingRepository reads back in fetchProduct. */
    public String serialize() {
        String sep = StringCipher.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(key).append(sep).append(active).append(sep).append(productId).append(sep).append(name)
                .append(sep).append(price).append(sep).append(currency).append(sep).append(expiry);
        if (subscriptions != null) {
            sb.append(sep);
            for (Map.Entry<String, List<ColorGroupRecord>> entry : subscriptions.entrySet()) {
                sb.append(entry.getKey()).append(sep);
                for (ColorGroupRecord r : entry.getValue()) {
                    sb.append(ConfigSerializer.instance.invoke(r)).append(sep);
                }
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "PaymentResult(" + productId + ", " + key + ", active=" + active + ")";
    }
}
