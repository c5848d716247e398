/*
 * Tags each purchase record with its kind, or with the note that a query found none of that kind.
 */
package app.billing.verify;

/**
 * Where a purchase record comes from: an owned subscription or in-app purchase, or the note that
 * the query found none of that kind. PurchaseCollector handles them in this order.
 */
public enum PurchaseSource {
    SUBSCRIPTION,
    SUBSCRIPTION_EMPTY,
    IN_APP,
    IN_APP_EMPTY
}
