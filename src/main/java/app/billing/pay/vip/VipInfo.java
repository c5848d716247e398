/*
 * Holds a stored product's key, data and order id.
 */
package app.billing.pay.vip;

/** A stored product entry: its key, data and order id. */
public final class VipInfo {
    public String productKey;
    public String transformData;
    public String orderId;
}
