/*
 * A single-value subscriber that keeps its Disposable in itself through the AtomicReference base:
 * onSubscribe stores it through DisposableHelper.setOnce, and dispose releases it. onSuccess and
 * onError each call their Function1 when one is present.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/** The end of a single: hands the value or the error to the caller's callbacks (either may be null). */
public final class CallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    public final Function1 onSuccess;
    public final Function1 onError;

    /**
     * The middle argument is accepted but never stored or read.
     */
    public CallbackObserver(Function1 onSuccess, Object unused, Function1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(T t) {
        // A null callback means that outcome is dropped without any effect.
        if (onSuccess != null) {
            onSuccess.invoke(t);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable th) {
        if (onError != null) {
            onError.invoke(th);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
