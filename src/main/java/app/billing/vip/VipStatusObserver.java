/*
 * A Kotlin ObservableProperty that handles VIP status writes. It sends each change either to the
 * manager's VipListener or, when none is set, to every listener in the manager's ListenerRegistry.
 */
package app.billing.vip;

import app.billing.StringCipher;

import android.content.Context;

import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.ValueListener;
import com.calrenor.devteam.speaker.booster.ui.view.VipListener;

import java.util.Map;
import kotlin.reflect.KProperty;

public final class VipStatusObserver extends ObservableProperty {
    public final VipStatusManager manager;

    public VipStatusObserver(Object obj, VipStatusManager vipStatusManager) {
        super(obj);
        this.manager = vipStatusManager;
    }

    // Refreshes the VIP listener on a change; without a listener, notifies the registered listeners
    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        ByteTransform transform = StringCipher.transform;
        Intrinsics.checkNotNullParameter(property, transform.decode(new byte[0], new byte[0]));
        // Both values are unboxed as Boolean, so a value of any other type in the property would
        // throw ClassCastException.
        boolean booleanValue = ((Boolean) newValue).booleanValue();
        boolean booleanValue2 = ((Boolean) oldValue).booleanValue();
        VipListener vipListener = this.manager.vipListener;
        Unit unit = null;
        // unit records that a VipListener exists. With one set, the registry is skipped even when
        // the value did not change, and vipStatusRefresh runs only when the value actually flips.
        if (vipListener != null) {
            if (booleanValue2 != booleanValue) {
                vipListener.vipStatusRefresh();
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ListenerRegistry<Boolean> listenerRegistry = this.manager.registry;
            String name = property.getName();
            Boolean valueOf = Boolean.valueOf(booleanValue2);
            Boolean valueOf2 = Boolean.valueOf(booleanValue);
            Intrinsics.checkNotNullParameter(name, transform.decode(new byte[0], new byte[0]));
            // Registry listeners hear only real changes, false to true or true to false. Rewriting
            // the same value calls nobody. Each listener receives the new value, in HashMap
            // iteration order rather than registration order.
            if (!Intrinsics.areEqual(valueOf, valueOf2)) {
                for (Map.Entry<Context, ValueListener<Boolean>> entry : listenerRegistry.listeners.entrySet()) {
                    entry.getKey();
                    entry.getValue().onChanged(valueOf2);
                }
            }
        }
    }
}
