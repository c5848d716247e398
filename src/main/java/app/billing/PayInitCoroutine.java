/*
 * Runs the billing start-up step as a coroutine body. It connects the shared billing client, logs
 * a message, asks the proxy to refresh purchases, and then launches PurchaseFlowCoroutine on
 * Dispatchers.DEFAULT in the same scope so purchase records start being processed. The body is a
 * two-state machine held in label: state 0 starts the connection and may suspend, state 1 resumes
 * after it, and any other value throws. The scope given to create is kept in the scope field so
 * that it survives the suspension and the final launch can use it.
 */
package app.billing;

import app.lifecycle.PurchaseUtils;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.Logger;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.calrenor.devteam.speaker.booster.ui.view.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7", f = "BillingPayManagerProxy.kt", l = {145}, m = "invokeSuspend")
public final class PayInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before the connection call and 1 after it. It is set to 1 before the call,
    // so a later resume skips straight to the steps that follow the connection.
    public int label;
    public Object scope;
    public final BillingPayManagerProxy proxy;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that shares the proxy but has its own label, and the
        // received scope is stored in it for invokeSuspend.
        PayInitCoroutine coroutine = new PayInitCoroutine(this.proxy, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((PayInitCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CoroutineScope coroutineScope;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 throws an IllegalStateException whose message comes
                // from StringCipher.
                byte[] bArr = {};
                String message = StringCipher.cipher.transform(bArr, new byte[]{});
                throw new IllegalStateException(message);
            }
            coroutineScope = (CoroutineScope) this.scope;
            AppUtils.throwOnFailure(obj);
        } else {
            AppUtils.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.scope;
            // The client is a lateinit-style property of the proxy. If it is still null, the code
            // throws an uninitialized-property exception instead of connecting, so the proxy must
            // set it before this body runs.
            BillingPayClient billingClient = this.proxy.billingService;
            if (billingClient == null) {
                byte[] bArr = {};
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr, new byte[]{}));
                throw null;
            }
            // The scope is written back so that the label 1 branch can read it after a resume.
            this.scope = coroutineScope;
            this.label = 1;
            // Connects using the default arguments (mask 7)
            if (BillingPayClient.startConnection$default(billingClient, 0L, 0L, 0.0, this, 7) == suspended) {
                return suspended;
            }
        }
        // This point is reached only after the connection step has returned or resumed without
        // failure, because throwOnFailure rethrows a failed result first.
        Logger logger = PurchaseUtils.getLogger();
        byte[] bArr = {};
        logger.log(StringCipher.cipher.transform(bArr, new byte[]{}));
        this.proxy.reRefreshPurchase(null);
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
        BillingPayManagerProxy billingPayManagerProxy = this.proxy;
        // The purchase-processing coroutine is a child of the same scope, so it is cancelled
        // together with that scope.
        AppUtils.launch(coroutineScope, dispatcher, null, new PurchaseFlowCoroutine(billingPayManagerProxy, null), 2, null);
        return Unit.INSTANCE;
    }

    public PayInitCoroutine(BillingPayManagerProxy billingPayManagerProxy, Continuation<? super PayInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.proxy = billingPayManagerProxy;
    }
}
