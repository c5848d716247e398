package app.billing;

import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import com.calrenor.devteam.speaker.booster.ui.view.CollectorWrapper;
import com.calrenor.devteam.speaker.booster.ui.view.Continuation2;
import com.calrenor.devteam.speaker.booster.ui.view.CoroutineSingletons;
import com.calrenor.devteam.speaker.booster.ui.view.DebugMetadata;
import com.calrenor.devteam.speaker.booster.ui.view.FlowSource;
import com.calrenor.devteam.speaker.booster.ui.view.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.SuspendLambda;
import com.calrenor.devteam.speaker.booster.ui.view.Unit;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {151}, m = "invokeSuspend")
public final class PurchaseFlowCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final BillingPayManagerProxy proxy;

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new PurchaseFlowCoroutine(this.proxy, (Continuation2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new PurchaseFlowCoroutine(this.proxy, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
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
            FlowSource purchases = billingClient.purchases;
            PurchaseCollector collector = new PurchaseCollector<>(billingPayManagerProxy);
            this.label = 1;
            Object result = purchases.collect(new CollectorWrapper<>(collector), this);
            if ((result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public PurchaseFlowCoroutine(BillingPayManagerProxy billingPayManagerProxy, Continuation2<? super PurchaseFlowCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.proxy = billingPayManagerProxy;
    }
}
