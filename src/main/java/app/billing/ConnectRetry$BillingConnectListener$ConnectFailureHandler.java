/*
 * Cancellation callback that the billing listener passes with its null resume after a service
 * disconnect. When invoked with the cancelling Throwable, it logs a warning ending in the
 * connection attempt number and returns Unit.
 */
package app.billing;

import app.lifecycle.PurchaseUtils;
import com.calrenor.devteam.speaker.booster.ui.view.Callback;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.LambdaBase;
import kotlin.Unit;

/* Cancellation handler for the resume after a service disconnect */
public final class ConnectRetry$BillingConnectListener$ConnectFailureHandler extends LambdaBase implements Callback {
    public final int attempt;

    public ConnectRetry$BillingConnectListener$ConnectFailureHandler(int pos) {
        super(1);
        attempt = pos;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable input = (Throwable) obj;
        // A null cause fails here with Kotlin's null-parameter exception, before anything is
        // logged.
        Intrinsics.checkNotNullParameter(input, StringCipher.cipher.decode(new byte[]{85, 67}, new byte[]{}));
        PurchaseUtils.getLogger().warning(StringCipher.cipher.decode(new byte[]{}, new byte[]{}) + attempt);
        return Unit.INSTANCE;
    }
}
