package app.billing;

import com.calrenor.devteam.speaker.booster.ui.view.Continuation2;
import com.calrenor.devteam.speaker.booster.ui.view.CoroutineSingletons;
import com.calrenor.devteam.speaker.booster.ui.view.DebugMetadata;
import com.calrenor.devteam.speaker.booster.ui.view.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.SuspendLambda;
import com.calrenor.devteam.speaker.booster.ui.view.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {304, 305}, m = "invokeSuspend")
public final class RetryConnectTask extends SuspendLambda implements Function2 {
    public final BillingPayClient billing;
    public int step;

    @Override
    public Object
    invoke(Object p1, Object p2) {
        return new RetryConnectTask(billing, (Continuation2) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.step) {
            default:
                byte[] bArray = {};
                throw new IllegalStateException(StringCipher.cipher.decode(bArray,
                    new byte[]{}));
            case 0:
                AppUtils.throwOnFailure(p1);
                if (!billing.billingClient.c()) {
                    return Unit.INSTANCE;
                }
                this.step = 1;
                if (BillingPayClient.queryInAppPurchases(billing, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                AppUtils.throwOnFailure(p1);
                break;
            case 2:
                AppUtils.throwOnFailure(p1);
                return Unit.INSTANCE;
        }
        this.step = 2;
        if (BillingPayClient.querySubscriptionPurchases(billing, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    public RetryConnectTask(final BillingPayClient billing, final Continuation2<? super RetryConnectTask> continuation2) {
        super(2, (Continuation2) continuation2);
        this.billing = billing;
    }

    @Override
    public final Continuation2<Unit> create(Object o, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new RetryConnectTask(billing, (Continuation2) continuation2);
    }
}
