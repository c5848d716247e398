/*
 * Looks up product details through the shared BillingPayManagerProxy singleton inside a coroutine
 * and hands the outcome to a weakly held InAppDataCallback. When the caller supplied product ids,
 * those are queried; when the list is empty, the query uses the purchase tracker's subscription
 * ids followed by its promo ids instead. invokeSuspend is a resumable state machine: label records
 * which suspending lookup was started, and L$0/L$1 keep the result holder across the suspension.
 * Once the lookup returns, the callback, if still reachable, receives whether any entry came back
 * together with the list, and the reference is then cleared.
 */
package app.billing;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.InAppDataCallback;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lifecycle.WeakPurchaseListener;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getInAppData$1", f = "BillingPayBadge.kt", l = {39, 41}, m = "invokeSuspend")
public final class InAppDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Held weakly so a pending lookup does not keep the receiver alive. It is cleared after its
    // single delivery, so any later run sharing this reference finds null and delivers nothing.
    public final WeakReference<InAppDataCallback> $callbackRef;
    // An empty list is not an error; it switches the query to the tracker's own ids.
    public final List<String> $productIds;
    // L$0 and L$1 hold the result ObjectRef while suspended, and both branches store the same
    // holder in each.
    public Object L$0;
    public Object L$1;
    // Resume state: 0 before the first run, 1 after suspending on the tracker-id lookup, 2 after
    // suspending on the caller-id lookup; any other value throws IllegalStateException.
    public int label;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new InAppDataLoader(this.$productIds, this.$callbackRef, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        ObjectRef resultTarget;
        ObjectRef resultRef;
        List loaded;
        // A non-zero label means this call is a resumption: obj is then the lookup's result or a
        // failure that throwOnFailure rethrows, and the holder is restored from the saved fields.
        if (i2 != 0) {
            if (i2 == 1) {
                resultTarget = (ObjectRef) this.L$1;
                resultRef = (ObjectRef) this.L$0;
                AppUtils.throwOnFailure(obj);
                loaded = (List) obj;
            } else if (i2 != 2) {
                byte[] bArr = {};
                throw new IllegalStateException(StringCipher.Companion.decode(bArr, new byte[]{}));
            } else {
                resultTarget = (ObjectRef) this.L$1;
                resultRef = (ObjectRef) this.L$0;
                AppUtils.throwOnFailure(obj);
                loaded = (List) obj;
            }
        } else {
            AppUtils.throwOnFailure(obj);
            resultTarget = new ObjectRef<>();
            // Example: productIds [a, b] queries exactly a and b, while [] queries the tracker's
            // subscription ids and then its promo ids.
            if (!this.$productIds.isEmpty()) {
                // null check on the companion before reaching the singleton
                BillingPayManagerProxy.configFactory.getClass();
                BillingPayManagerProxy.Holder holder = BillingPayManagerProxy.Holder.INSTANCE;
                BillingPayManagerProxy manager = BillingPayManagerProxy.Holder.instance;
                List<String> list2 = this.$productIds;
                // Saved before the call because findAugmentSkuDetails may suspend, and the later
                // re-entry has only these fields to rebuild local state from.
                this.L$0 = resultTarget;
                this.L$1 = resultTarget;
                this.label = 2;
                Object result = manager.findAugmentSkuDetails(list2, this);
                // The suspended marker must go straight back to the caller; the real result
                // arrives later through a resumed invokeSuspend.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                obj = result;
                resultRef = resultTarget;
                loaded = (List) obj;
            } else {
                BillingPayManagerProxy.configFactory.getClass();
                BillingPayManagerProxy.Holder holder = BillingPayManagerProxy.Holder.INSTANCE;
                BillingPayManagerProxy manager = BillingPayManagerProxy.Holder.instance;
                this.L$0 = resultTarget;
                this.L$1 = resultTarget;
                this.label = 1;
                WeakPurchaseListener weakPurchaseListener = manager.purchaseTracker;
                // The tracker is a late-set property, so reading it before it is assigned throws
                // rather than querying with no ids.
                if (weakPurchaseListener == null) {
                    byte[] bArr2 = {};
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.Companion.decode(bArr2, new byte[]{}));
                    throw null;
                }
                byte[] bArr3 = {};
                Intrinsics.checkNotNullExpressionValue(weakPurchaseListener, StringCipher.Companion.decode(bArr3, new byte[]{}));
                // CollectionsKt.plus builds a new list with the subscription ids first and the
                // promo ids appended; ids present in both are kept twice.
                Object result = manager.findAugmentSkuDetails(CollectionsKt.plus(weakPurchaseListener.subscriptionIds, weakPurchaseListener.promoIds), this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                obj = result;
                resultRef = resultTarget;
                loaded = (List) obj;
            }
        }
        // Both paths meet here with the loaded list. resultTarget and resultRef are the same
        // holder, so the read below sees this value.
        resultTarget.element = loaded;
        InAppDataCallback callback = this.$callbackRef.get();
        if (callback != null) {
            WeakReference<InAppDataCallback> weakReference = this.$callbackRef;
            List list = (List) resultRef.element;
            // The flag is true only for a non-null list with at least one entry; a null or empty
            // result reports false along with that list.
            callback.onResult((list != null ? list.size() : 0) > 0, (List) resultRef.element);
            weakReference.clear();
        }
        return Unit.INSTANCE;
    }

    public InAppDataLoader(List<String> list, WeakReference<InAppDataCallback> weakReference, Continuation<? super InAppDataLoader> continuation2) {
        super(2, (Continuation) continuation2);
        this.$productIds = list;
        this.$callbackRef = weakReference;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new InAppDataLoader(this.$productIds, this.$callbackRef, (Continuation) continuation2);
    }
}
