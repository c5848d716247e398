/*
 * Maps each Context to one ValueListener of type T. VipStatusObserver reads the map directly to
 * broadcast value changes.
 */
package app.billing.vip;

import app.billing.StringCipher;

import android.content.Context;

import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.ValueListener;

import java.util.HashMap;

public final class ListenerRegistry<T> {

    public final HashMap<Context, ValueListener<T>> listeners = new HashMap<>();

    /**
     * Throws on a null context or listener. A second register call for the same context replaces
     * the earlier listener.
     */
    public final void register(Context context, ValueListener<T> valueListener) {
        ByteTransform transform = StringCipher.transform;
        Intrinsics.checkNotNullParameter(context, transform.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(valueListener, transform.decode(new byte[0], new byte[0]));
        this.listeners.put(context, valueListener);
    }
}
