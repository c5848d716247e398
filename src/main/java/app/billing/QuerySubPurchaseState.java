/*
 * Continuation frame for BillingPayClient.querySubscriptionPurchases. On each resumption,
 * invokeSuspend stores the resumed value in result and calls the static query again with this
 * frame, so the subscription query continues from its last suspension.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {312, 332, 348, 357, 360, 364}, m = "querySubPurchase")
public final class QuerySubPurchaseState extends ContinuationImpl {
    public Object owner;
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;
    public final BillingPayClient client;

    public QuerySubPurchaseState(BillingPayClient client, Continuation<? super QuerySubPurchaseState> continuation) {
        super((Continuation) continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the lower bits: label 2 becomes 0x80000002, so the step
        // number stays recoverable alongside the flag.
        label |= 0x80000000;
        return BillingPayClient.querySubscriptionPurchases(client, this);
    }
}
