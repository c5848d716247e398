/*
 * Fetches subscription details for the product ids held by the billing purchase tracker and
 * reports them to a weakly held SubDataCallback. The coroutine body reads the tracker from the
 * shared BillingPayManagerProxy. It then queries findAugmentSkuDetailsByAll, or, when the manager
 * is not initialized, logs the manager's error message and continues with a null result. Whatever
 * list results, the callback, if still reachable, gets a has-data flag and the list, and the weak
 * reference is then cleared.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.SubDataCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lifecycle.PurchaseUtils;
import app.lifecycle.WeakPurchaseListener;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getSubData$1", f = "BillingPayBadge.kt", l = {23}, m = "invokeSuspend")
public final class SubDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Weak so a slow query does not keep the receiver alive; if the receiver has been collected,
    // the result is dropped without any call.
    public final WeakReference<SubDataCallback> $callbackRef;
    // 0 before the query and 1 after it was started; on resuming in state 1, the value passed to
    // invokeSuspend is taken as the list.
    public int label;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new SubDataLoader(this.$callbackRef, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        // A non-zero label means this is a resumption, so obj already holds the query's list or a
        // failure to rethrow.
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
            // Set before the query because the suspending call may re-enter here later with only
            // this state to choose the branch.
            this.label = 1;
            WeakPurchaseListener weakPurchaseListener = billingPayManagerProxy.purchaseTracker;
            if (weakPurchaseListener == null) {
                byte[] bArr2 = {};
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.Companion.decode(bArr2, new byte[]{}));
                throw null;
            }
            List<String> productIds = weakPurchaseListener.productIds;
            // An uninitialized manager is treated as an empty outcome rather than an exception:
            // obj becomes null, passes the suspended check and reaches the callback below.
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
        // The cast accepts null, which covers the uninitialized path.
        List list = (List) obj;
        SubDataCallback callback = this.$callbackRef.get();
        if (callback != null) {
            WeakReference<SubDataCallback> weakReference = this.$callbackRef;
            // Example: a two-item list reports true with that list, while an empty list reports
            // false with it and null reports false with null.
            callback.onResult((list != null ? list.size() : 0) > 0, list);
            // Cleared after delivery so that a run created later from the same reference finds
            // null and skips the callback.
            weakReference.clear();
        }
        return Unit.INSTANCE;
    }

    public SubDataLoader(WeakReference<SubDataCallback> weakReference, Continuation<? super SubDataLoader> continuation2) {
        super(2, (Continuation) continuation2);
        this.$callbackRef = weakReference;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SubDataLoader(this.$callbackRef, (Continuation) continuation2);
    }
}
