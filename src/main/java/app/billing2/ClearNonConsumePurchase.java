/*
 * Coroutine body behind InternalBillingRepository.clearHistory. It walks a list of category keys,
 * and for each key found in the shared preferences file it erases the stored non-consumable
 * purchase record under the prefixed key. It then reloads that key's product entry with
 * fetchProduct and, if one exists, writes it back through setConfig with its active flag set to
 * true. Both calls may suspend, so the loop is a resumable state machine: label records which call
 * is pending and L$0 keeps the iterator so work continues from the same key after resumption.
 */
package app.billing2;

import app.billing.StringCipher;
import app.lifecycle.PrefsHelper;

import android.content.Context;

import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearNonConsumePurchase$2", f = "BillingRepository.kt", l = {183,
        184}, m = "invokeSuspend")
public final class ClearNonConsumePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the key iterator across suspensions; it is stored before every suspending call and
    // read back in cases 1 and 2.
    public Object L$0;
    // Resume point, 0 meaning not yet started; any value other than 0, 1 or 2 ends in
    // IllegalStateException.
    public int label;
    // Each key is used both as the preference key tested with contains and as the key passed to
    // fetchProduct.
    public final List<String> $keyItems;
    public final InternalBillingRepository this$0;



    public ClearNonConsumePurchase(List<String> $keyItems, InternalBillingRepository $receiver, Continuation<? super ClearNonConsumePurchase> $completion) {
        super(2, (Continuation) $completion);
        this.$keyItems = $keyItems;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ClearNonConsumePurchase(this.$keyItems, this.this$0, (Continuation) $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Every invocation builds a fresh instance through create, so label and L$0 start clean
        // for each run.
        return ((ClearNonConsumePurchase) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Iterator keyIterator;
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 1: resumed after fetchProduct, label 2: resumed after setConfig
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure($result);
                keyIterator = this.$keyItems.iterator();
                break;
            case 1:
                keyIterator = (Iterator) this.L$0;
                AppUtils.throwOnFailure($result);
                PaymentResult it = (PaymentResult) $result;
                // A key with no readable product entry is skipped here, just as in the inline path
                // below.
                if (it != null) {
                    InternalBillingRepository internalBillingRepository = this.this$0;
                    this.L$0 = keyIterator;
                    this.label = 2;
                    // label is set before the call so that, if setConfig suspends, the next resume
                    // lands in case 2 and simply continues the loop.
                    if (internalBillingRepository.setConfig(it, true, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                break;
            case 2:
                keyIterator = (Iterator) this.L$0;
                AppUtils.throwOnFailure($result);
                break;
            default:
                byte[] data3={};
                throw new IllegalStateException(StringCipher.INSTANCE.decode(data3, new byte[]{}));
        }
        // Example: with keys [a, b] and only b present in preferences, a is skipped with no call,
        // while b is erased, re-read and re-activated; then Unit is returned.
        while (keyIterator.hasNext()) {
            String categoryKey = (String) keyIterator.next();
            Context appContext = this.this$0.appContext;
            // appContext is assigned only by initialize, so this throws if initialize has not run.
            if (appContext == null) {
                byte[] data2={};
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(data2, new byte[]{}));
                return null;
            }
            // Presence is tested on the bare key, where product entries live, while the write
            // below targets the prefixed purchase key.
            if (appContext.getSharedPreferences(PrefsHelper.prefsName, 0).contains(categoryKey)) {
                InternalBillingRepository this$0 = this.this$0;
                Context repositoryContext = this$0.appContext;
                if (repositoryContext == null) {
                    byte[] data={};
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(data, new byte[]{}));
                    return null;
                }
                // The purchase record is overwritten with null before the fetch, so it is cleared
                // even if a later step suspends or fails.
                PrefsHelper.putString(repositoryContext, InternalBillingRepository.keyFor(this$0, categoryKey), null);
                InternalBillingRepository this$02 = this.this$0;
                this.L$0 = keyIterator;
                this.label = 1;
                Object obj2 = this$02.fetchProduct(categoryKey, this);
                if (obj2 == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
                // Fast path when fetchProduct returned without suspending: the result is handled
                // inline exactly as case 1 handles it.
                PaymentResult paymentResult = (PaymentResult) obj2;
                if (paymentResult != null) {
                    InternalBillingRepository internalBillingRepository2 = this.this$0;
                    this.L$0 = keyIterator;
                    this.label = 2;
                    if (internalBillingRepository2.setConfig(paymentResult, true, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
            }
        }
        // Reached only once the iterator is exhausted.
        return Unit.INSTANCE;
    }
}
