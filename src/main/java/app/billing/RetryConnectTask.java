/*
 * Refreshes the client's purchases as a two-step coroutine. When billingClient.c() returns true,
 * it awaits queryInAppPurchases and then querySubscriptionPurchases, in that order; otherwise it
 * ends at once with Unit. The step field records which query is pending, so a resumed call
 * continues with the right one.
 */
package app.billing;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {304, 305}, m = "invokeSuspend")
public final class RetryConnectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingPayClient billing;
    // 0 before any query, 1 while the in-app query is pending, 2 while the subscription query is
    // pending.
    public int step;

    @Override
    public Object
    invoke(Object p1, Object p2) {
        return new RetryConnectTask(billing, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any step outside 0 to 2 throws IllegalStateException.
        switch (this.step) {
            default:
                byte[] bArray = {};
                throw new IllegalStateException(StringCipher.cipher.decode(bArray,
                    new byte[]{}));
            case 0:
                AppUtils.throwOnFailure(p1);
                // When c() returns false, neither query runs.
                if (!billing.billingClient.c()) {
                    return Unit.INSTANCE;
                }
                this.step = 1;
                if (BillingPayClient.queryInAppPurchases(billing, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // In-app query finished; fall through to start the subscription query.
            case 1:
                AppUtils.throwOnFailure(p1);
                break;
            case 2:
                AppUtils.throwOnFailure(p1);
                return Unit.INSTANCE;
        }
        // The subscription query starts only after the in-app query has completed, never alongside
        // it.
        this.step = 2;
        if (BillingPayClient.querySubscriptionPurchases(billing, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    public RetryConnectTask(final BillingPayClient billing, final Continuation<? super RetryConnectTask> continuation2) {
        super(2, (Continuation) continuation2);
        this.billing = billing;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new RetryConnectTask(billing, (Continuation) continuation2);
    }
}
