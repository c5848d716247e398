// Stand-in for Google Play Billing's ProductDetails (the store can't be reached here): a product
// of the store's catalogue. The stand-in lists none unless a test gives some.
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

public class ProductDetails {
    public String id;
    public String category;
    public String name;
    public String price;
    public String currency;
    /** The subscription offers; null for an in-app product. */
    public List<Subscription> subscriptions;
    public OneTime oneTime;

    /** The one-time purchase offer; null for a subscription. */
    public OneTime oneTimeOffer() {
        return oneTime;
    }

    public static class Subscription {
        public String offerId;
        public Offers offers;
    }

    public static class Offers {
        public List<Pricing> pricings;
    }

    /** One pricing phase: price key and micros, period and its recurrence. */
    public static class Pricing {
        public String key;
        public long timestamp;
        public String title;
        public String description;
        public int width;
        public int height;
    }

    public static class OneTime {
        public String key;
        public long timestamp;
        public String title;
    }
}
