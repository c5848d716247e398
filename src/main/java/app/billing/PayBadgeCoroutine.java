/*
 * Runs the shared BillingPayManagerProxy's suspending start routine inside a coroutine and
 * completes with Unit. invokeSuspend follows the resumable pattern: state 0 fetches the singleton
 * and calls start, returning the suspended marker if start suspends, and state 1 only rethrows a
 * failure carried in by the resumption.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "", f = "BillingPayBadge.kt", l = {68}, m = "invokeSuspend")
public final class PayBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before start is called and 1 once start has been entered; any other value is rejected with
    // IllegalStateException.
    public int label;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PayBadgeCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 == 0) {
            AppUtils.throwOnFailure(obj);
            // null check on the companion before reaching the singleton
            BillingPayManagerProxy.configFactory.getClass();
            BillingPayManagerProxy.Holder holder = BillingPayManagerProxy.Holder.INSTANCE;
            BillingPayManagerProxy manager = BillingPayManagerProxy.Holder.instance;
            // Set before calling start so that, if start suspends, the resumed call takes the
            // state-1 branch instead of starting again.
            this.label = 1;
            if (manager.start(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 != 1) {
            byte[] bArr = {};
            throw new IllegalStateException(StringCipher.Companion.decode(bArr, new byte[]{}));
        } else {
            AppUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    public PayBadgeCoroutine(Continuation<? super PayBadgeCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new PayBadgeCoroutine((Continuation) continuation2);
    }
}
