/*
 * Cancellation callback that the billing listener passes with its successful resume in
 * onBillingSetupFinished. If that resume is cancelled, invoke receives the Throwable, logs an info
 * line ending in the attempt number and returns Unit.
 */
package app.billing;

import app.lifecycle.PurchaseUtils;
import com.calrenor.devteam.speaker.booster.ui.view.Callback;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.LambdaBase;
import kotlin.Unit;

/* Cancellation handler for the resume after setup finished */
public final class ConnectRetry$BillingConnectListener$ConnectSuccessHandler extends LambdaBase implements Callback {
    /**
     * Attempt number copied from the listener, so the log line shows which connection try was
     * cancelled.
     */
    public final int attempt;

    public ConnectRetry$BillingConnectListener$ConnectSuccessHandler(int pos) {
        super(1);
        attempt = pos;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable input = (Throwable) obj;
        Intrinsics.checkNotNullParameter(input, StringCipher.cipher.decode(new byte[]{-101, 40}, new byte[]{}));
        PurchaseUtils.getLogger().info(StringCipher.cipher.decode(new byte[]{}, new byte[]{}) + attempt);
        return Unit.INSTANCE;
    }
}
