/*
 * Base presenter that keeps its view. If the view is a LifecycleOwner, the presenter registers
 * itself so onDestroy runs at ON_DESTROY. The constructor then calls initModel and discards its
 * result.
 */
package com.basic.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.LifecycleAware;

public abstract class BasicMvpController$MvpPresenterImp<V extends LifecycleAware, M extends BasicMvpModel> implements LifecycleObserver {
	public final V view;

	public abstract M initModel();

	@OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
	public void onDestroy() {
	}

	public BasicMvpController$MvpPresenterImp(V mView) {
		Intrinsics.checkNotNullParameter(mView, "mView");
		this.view = mView;
		if (mView instanceof LifecycleOwner) {
			((LifecycleOwner) mView).getLifecycle().addObserver(this);
		}

		// This runs before subclass constructors and field initializers, so an override must not
		// rely on subclass fields.
		this.initModel();
	}
}
