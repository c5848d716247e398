/*
 * Coroutine body, launched by PayInitCoroutine, that feeds each non-null value of the billing
 * client's purchases StateFlow into a PurchaseCollector bound to the same proxy. It has one
 * suspension point. Label 0 starts collecting, and label 1 is the resume after collect returns,
 * which ends with Unit.
 */
package app.billing;

import app.billing.verify.PurchaseRecord;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {151}, m = "invokeSuspend")
public final class PurchaseFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BillingPayManagerProxy proxy;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The received argument is ignored. Each start gets a fresh instance that holds only the
        // proxy.
        return (Continuation<Unit>) (Continuation) new PurchaseFlowCoroutine(this.proxy, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new PurchaseFlowCoroutine(this.proxy, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                byte[] bArr = {};
                String message = StringCipher.cipher.transform(bArr, new byte[]{});
                throw new IllegalStateException(message);
            }
            AppUtils.throwOnFailure(obj);
        } else {
            AppUtils.throwOnFailure(obj);
            BillingPayManagerProxy billingPayManagerProxy = this.proxy;
            BillingPayClient billingClient = billingPayManagerProxy.billingService;
            if (billingClient == null) {
                byte[] bArr = {};
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr, new byte[]{}));
                throw null;
            }
            // Null values are dropped by filterNotNull, so the collector never sees a null record.
            // Collecting a StateFlow does not complete on its own, so this call normally stays
            // suspended until the coroutine is cancelled.
            StateFlow<PurchaseRecord> purchases = billingClient.purchases;
            PurchaseCollector collector = new PurchaseCollector<>(billingPayManagerProxy);
            this.label = 1;
            Object result = FlowKt.filterNotNull(purchases).collect(collector, this);
            // Any result other than the suspended marker is mapped to Unit, so only a real
            // suspension makes this body return the marker.
            if ((result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public PurchaseFlowCoroutine(BillingPayManagerProxy billingPayManagerProxy, Continuation<? super PurchaseFlowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.proxy = billingPayManagerProxy;
    }
}
