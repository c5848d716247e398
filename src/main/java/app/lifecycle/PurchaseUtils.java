/*
 * Static helpers: one returns the billing manager proxy's logger and fails if it was never set;
 * the other returns a random non-negative int.
 */
package app.lifecycle;

import app.billing.StringCipher;

import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.Logger;

import kotlin.random.Random;

public final class PurchaseUtils {
    public static final Logger getLogger() {
        Logger logger = BillingPayManagerProxy.Holder.instance.logger;
        if (logger != null) {
            return logger;
        }
        // Throws the uninitialized-property exception; the throw null that follows only satisfies
        // Java's return check and is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    public static final int getLimit() {
        // Returns a new random value in 0..Integer.MAX_VALUE - 1 on each call.
        return Random.Default.nextInt(Integer.MAX_VALUE);
    }
}
