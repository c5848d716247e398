/*
 * Lifecycle observer that removes its callback from the shared
 * EdgeLightingInstance.configsChangeListeners list when the observed lifecycle reaches ON_DESTROY.
 * It only acts once it has been added as an observer to a lifecycle.
 */
package com.base.edgelightinglibrary;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.calrenor.devteam.speaker.booster.ui.view.Callback;
import kotlin.Unit;

public final class EdgeLightingInstance$addConfigsChangeListener$1 implements LifecycleObserver {
	public final Callback<EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot, Unit> callback;

	@OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
	public final void onActivityDestroy() {
		EdgeLightingInstance.configsChangeListeners.remove(this.callback);
	}

	public EdgeLightingInstance$addConfigsChangeListener$1(
			Callback<? super EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot, Unit> callback) {
		// The unchecked cast drops the wildcard, so the same object can later be passed to
		// remove() on the shared list.
		this.callback = (Callback<EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot, Unit>) callback;
	}
}
