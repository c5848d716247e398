/*
 * Suspend lambda that makes sure the billing client is connected before continuing. On the first
 * pass it returns null at once if the client is already ready. Otherwise it creates a cancellable
 * continuation, starts the connection with a listener bound to it, and suspends. It resumes with
 * the listener's BillingResult, or with null on disconnect.
 */
package app.billing;

import kotlinx.coroutines.CancellableContinuationImpl;
import app.lifecycle.PurchaseUtils;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingResult;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.Logger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/* Connects the billing client and suspends until setup finishes or the service disconnects */
@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {560}, m = "invokeSuspend")
public final class ConnectRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the attempt number and client across the suspension; set before the coroutine
    // suspends.
    public int retries;
    public Object savedClient;
    public int state;
    public final BillingPayClient client;
    public final int attempt;

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        return new ConnectRetry(client, attempt, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The state selects the entry point: 0 is a fresh start, 1 is the resumption after the
        // connection callback, and any other value is an illegal re-entry.
        switch (state) {
            case 0:
                AppUtils.throwOnFailure(result);
                // A ready client needs no connection, so the lambda finishes with null without
                // registering a listener.
                if (client.billingClient.isReady()) {
                    return null;
                }
                final int i = ConnectRetry.this.attempt;
                BillingPayClient payClient = ConnectRetry.this.client;
                retries = i;
                savedClient = payClient;
                // State must become 1 before startConnection, because the listener can resume this
                // frame as soon as it is registered, and the resumption has to land in case 1.
                state = 1;
                // Mode 1 with the intercepted continuation lets the listener's resume run on this
                // coroutine's dispatcher, and initCancellability lets a cancelled caller abandon
                // the wait.
                CancellableContinuationImpl<BillingResult> continuation = new CancellableContinuationImpl<>(AppUtils.intercepted(this), 1);
                continuation.initCancellability();
                Logger logger = PurchaseUtils.getLogger();
                logger.info(StringCipher.cipher.decode(new byte[]{}, new byte[]{}) + i);
                ConnectRetry$BillingConnectListener listener = new ConnectRetry$BillingConnectListener(continuation, i);
                payClient.billingClient.startConnection(listener);
                result = continuation.getResult();
                if (result == coroutinesuspended) {
                    Intrinsics.checkNotNullParameter(this, "frame");
                }
                // If the listener already resumed synchronously, getResult returns the value
                // directly and the method falls through to return it; otherwise it returns the
                // suspension marker.
                if (result == coroutinesuspended) {
                    return coroutinesuspended;
                }
                break;
            case 1:
                BillingPayClient restoredClient = (BillingPayClient) ConnectRetry.this.savedClient;
                // On resumption, result is the BillingResult or null from the listener; a failure
                // delivered by the coroutine machinery is rethrown here.
                AppUtils.throwOnFailure(result);
                break;
            default:
                String message = StringCipher.cipher.decode(new byte[]{}, new byte[]{});
                throw new IllegalStateException(message);
        }
        return result;
    }

    public ConnectRetry(BillingPayClient client, int attemptNumber, Continuation<? super ConnectRetry> continuation) {
        super(2, (Continuation) continuation);
        this.client = client;
        this.attempt = attemptNumber;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ConnectRetry connectRetry = new ConnectRetry(this.client, this.attempt, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) connectRetry;
    }
}
