/*
 * Launches a purchase flow for one product through the shared BillingPayManagerProxy, inside a
 * coroutine. The activity, product id, offer id and listener are captured at construction and
 * passed unchanged to launchBillingFlow, and the coroutine itself finishes with Unit.
 * invokeSuspend has two states: state 0 makes the call and passes back the suspended marker if it
 * suspends, and state 1 is the resumption that only rethrows a carried failure.
 */
package app.billing;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseListener;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "", f = "BillingPayBadge.kt", l = {57}, m = "invokeSuspend")
public final class PurchaseLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final String $offerId;
    public final String $productId;
    // Passed to launchBillingFlow as is; this class never calls it itself.
    public final PurchaseListener $purchaseListener;
    public int label;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Copies all four captured values into a fresh instance tied to the new continuation and
        // runs it from state 0; the scope argument is unused.
        return new PurchaseLauncher(this.$activity, this.$productId, this.$offerId, this.$purchaseListener, continuation).invokeSuspend(Unit.INSTANCE);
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
            Activity activity = this.$activity;
            String str = this.$productId;
            String str2 = this.$offerId;
            PurchaseListener purchaseListener = this.$purchaseListener;
            // Recorded before the call so that a suspension resumes in the state-1 branch and the
            // flow is not launched a second time.
            this.label = 1;
            if (manager.launchBillingFlow(activity, str, str2, purchaseListener, this) == coroutineSingletons) {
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

    // The second string is stored as the product id and the third as the offer id, the same order
    // in which launchBillingFlow receives them.
    public PurchaseLauncher(Activity activity, String str, String str2, PurchaseListener purchaseListener, Continuation<? super PurchaseLauncher> continuation2) {
        super(2, (Continuation) continuation2);
        this.$activity = activity;
        this.$productId = str;
        this.$offerId = str2;
        this.$purchaseListener = purchaseListener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new PurchaseLauncher(this.$activity, this.$productId, this.$offerId, this.$purchaseListener, (Continuation) continuation2);
    }
}
