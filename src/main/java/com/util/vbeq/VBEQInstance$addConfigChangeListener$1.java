/*
 * Lifecycle observer holding one config-change callback; when the observed lifecycle reaches
 * ON_DESTROY it removes that callback from the shared VBEQInstance.configChangeListeners
 * collection.
 */
package com.util.vbeq;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.calrenor.devteam.speaker.booster.ui.view.Callback;
import kotlin.Unit;

public final class VBEQInstance$addConfigChangeListener$1 implements LifecycleObserver {
    public final Callback<VBEQInstance.Config.ConfigChange, Unit> $listener;

    public VBEQInstance$addConfigChangeListener$1(Callback<? super VBEQInstance.Config.ConfigChange, Unit> callback) {
        // The unchecked cast only narrows the generic type, so the stored reference is the same
        // object later passed to remove.
        $listener = (Callback<VBEQInstance.Config.ConfigChange, Unit>) callback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onActivityDestroy() {
        VBEQInstance.configChangeListeners.remove($listener);
    }
}
