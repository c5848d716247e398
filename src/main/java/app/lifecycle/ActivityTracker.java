/*
 * Application-wide activity lifecycle callbacks that tie screens to the billing manager proxy's
 * shared instance. When an activity is destroyed, it is removed from the cache's listeners, so
 * references to screens that are gone are dropped. When an activity implementing
 * OptionSelectionListener resumes, purchases are refreshed again. The remaining callbacks only
 * null-check their arguments.
 */
package app.lifecycle;

import app.billing.StringCipher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.OptionSelectionListener;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
        // Runs for every destroyed activity, whether or not it was ever added as a listener.
        BillingPayManagerProxy.Holder.instance.getCache().listeners.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
        if (activity instanceof OptionSelectionListener) {
            // Runs on every resume, not only the first, and passes null, so no per-call callback
            // is supplied.
            BillingPayManagerProxy.Holder.instance.reRefreshPurchase(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
        // The bundle is null-checked too, so a null bundle here fails with an exception.
        Intrinsics.checkNotNullParameter(bundle, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
    }
}
