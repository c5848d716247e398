/*
 * Computes whether the VIP manager's current purchase passes the proxy listener's verifyPurchase
 * check. PurchaseCollector runs it on Dispatchers.IO through withContext. The body never suspends
 * and returns a Boolean: true only when the purchase, the listener and the listener's answer are
 * all non-null and the answer is true. Every other case, including any Exception thrown during the
 * check, yields false.
 */
package app.billing;

import app.billing.vip.VipStatusManager;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.PayListener;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class VerifyPurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipStatusManager vip;
    public final BillingPayManagerProxy proxy;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start copies both references into a fresh instance. The received argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new VerifyPurchaseCoroutine(this.vip, this.proxy, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new VerifyPurchaseCoroutine(this.vip, this.proxy, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        boolean z;
        // The handler turns a listener that throws into a plain false, so a verification error is
        // treated like a failed check and leads the caller to clear purchases.
        try {
            PurchaseInfo purchase = this.vip.purchase;
            if (purchase != null) {
                PayListener listener = this.proxy.listener;
                Boolean result;
                if (listener != null) {
                    result = listener.verifyPurchase(purchase);
                } else {
                    result = null;
                }
                // A null answer from the listener counts as not verified.
                if (result != null) {
                    z = result;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } catch (Exception e) {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    public VerifyPurchaseCoroutine(VipStatusManager vipStatusManager, BillingPayManagerProxy billingPayManagerProxy, Continuation<? super VerifyPurchaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.vip = vipStatusManager;
        this.proxy = billingPayManagerProxy;
    }
}
