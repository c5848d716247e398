package app.billing;

import com.calrenor.devteam.speaker.booster.ui.view.CoroutineScope;
import com.calrenor.devteam.speaker.booster.ui.view.DebugMetadata;
import com.calrenor.devteam.speaker.booster.ui.view.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import com.calrenor.devteam.speaker.booster.ui.view.SuspendLambda;
import com.calrenor.devteam.speaker.booster.ui.view.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.Continuation2;
import com.calrenor.devteam.speaker.booster.ui.view.SubDataCallback;
import com.calrenor.devteam.speaker.booster.ui.view.CoroutineSingletons;
import app.lifecycle.PurchaseUtils;
import app.lifecycle.WeakPurchaseListener;

import java.lang.ref.WeakReference;
import java.util.List;

@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getSubData$1", f = "BillingPayBadge.kt", l = {23}, m = "invokeSuspend")
public final class SubDataLoader extends SuspendLambda implements Function2 {
    public final WeakReference<SubDataCallback> $callbackRef;
    public int label;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation = (Continuation2) obj2;
        return new SubDataLoader(this.$callbackRef, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 != 1) {
                byte[] bArr = {};
                throw new IllegalStateException(StringCipher.Companion.decode(bArr, new byte[]{}));
            }
            AppUtils.throwOnFailure(obj);
        } else {
            AppUtils.throwOnFailure(obj);
            // null check on the companion before reaching the singleton
            BillingPayManagerProxy.configFactory.getClass();
            BillingPayManagerProxy.Holder holder = BillingPayManagerProxy.Holder.INSTANCE;
            BillingPayManagerProxy billingPayManagerProxy = BillingPayManagerProxy.Holder.instance;
            this.label = 1;
            WeakPurchaseListener weakPurchaseListener = billingPayManagerProxy.purchaseTracker;
            if (weakPurchaseListener == null) {
                byte[] bArr2 = {};
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.Companion.decode(bArr2, new byte[]{}));
                throw null;
            }
            List<String> productIds = weakPurchaseListener.productIds;
            if (!billingPayManagerProxy.initialized) {
                PurchaseUtils.getLogger().log(BillingPayManagerProxy.errorMessage);
                obj = null;
            } else {
                byte[] bArr3 = {};
                obj = billingPayManagerProxy.findAugmentSkuDetailsByAll(productIds, StringCipher.Companion.decode(bArr3, new byte[]{}), this);
            }
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        List list = (List) obj;
        SubDataCallback callback = this.$callbackRef.get();
        if (callback != null) {
            WeakReference<SubDataCallback> weakReference = this.$callbackRef;
            callback.onResult((list != null ? list.size() : 0) > 0, list);
            weakReference.clear();
        }
        return Unit.INSTANCE;
    }

    public SubDataLoader(WeakReference<SubDataCallback> weakReference, Continuation2<? super SubDataLoader> continuation2) {
        super(2, (Continuation2) continuation2);
        this.$callbackRef = weakReference;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new SubDataLoader(this.$callbackRef, (Continuation2) continuation2);
    }
}
