/*
 * Continuation frame for BillingPayClient.queryInAppPurchases. Each time the suspended query is
 * resumed, invokeSuspend records the resumed value and calls the static query again with this
 * frame, so the query carries on from where it stopped.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {382, 403, 420, 429, 434, 438, 448}, m = "queryInAppPurchase")
public final class QueryInAppPurchaseState extends ContinuationImpl {
    public Object owner;
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;
    public final BillingPayClient client;

    public QueryInAppPurchaseState(BillingPayClient client, Continuation<? super QueryInAppPurchaseState> continuation) {
        super((Continuation) continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits: label 3 becomes 0x80000003, so the step
        // number stays recoverable alongside the flag.
        label |= 0x80000000;
        return BillingPayClient.queryInAppPurchases(client, this);
    }
}
