/*
 * Bridges the callback-based billing connection to a suspended coroutine. ConnectRetry wraps its
 * CancellableContinuation in this listener and hands it to startConnection. Setup completion
 * resumes the coroutine with the BillingResult, and a service disconnect resumes it with null.
 * Each resume carries a cancellation handler tagged with the attempt number.
 */
package app.billing;

import kotlinx.coroutines.CancellableContinuation;
import app.lifecycle.PurchaseUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingClientStateListener;
import com.calrenor.devteam.speaker.booster.ui.view.BillingResult;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Intrinsics;

/* Resumes the connecting coroutine with the billing setup result */
public final class ConnectRetry$BillingConnectListener implements BillingClientStateListener {
    public final CancellableContinuation<BillingResult> continuation;
    public final int attempt;

    public ConnectRetry$BillingConnectListener(CancellableContinuation<? super BillingResult> continuation, int attempt) {
        this.continuation = (CancellableContinuation<BillingResult>) continuation;
        this.attempt = attempt;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, StringCipher.cipher.decode(new byte[]{}, new byte[]{}));
        // Only the first callback takes effect, because resuming an already completed continuation
        // would throw; a disconnect arriving after setup finished is therefore ignored.
        if (!continuation.isCompleted()) {
            PurchaseUtils.getLogger().info(
                    StringCipher.cipher.decode(new byte[]{}, new byte[]{}) + result.a + StringCipher.cipher.decode(new byte[]{}, new byte[]{}) + attempt
            );
            continuation.resume(result, new ConnectRetry$BillingConnectListener$ConnectSuccessHandler(attempt));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (!continuation.isCompleted()) {
            String dec = StringCipher.cipher.decode(new byte[]{}, new byte[]{}) + attempt;
            PurchaseUtils.getLogger().info(
                    dec
            );
            // Null tells the suspended ConnectRetry that no setup result arrived, so its caller
            // gets null instead of a BillingResult.
            continuation.resume(null, new ConnectRetry$BillingConnectListener$ConnectFailureHandler(attempt));
        }
    }
}
