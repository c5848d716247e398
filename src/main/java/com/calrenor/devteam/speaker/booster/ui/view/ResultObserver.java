/*
 * Moves delivery of a single result onto a scheduler. The success value or error is stored in a
 * field, then run() is scheduled and later passes the error if one was stored, else the value,
 * downstream. The object itself is the disposable handed downstream, while the AtomicReference
 * holds first the upstream subscription and then the scheduled task.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {

    public final SingleObserver<? super T> downstream;
    public final Scheduler mapper;
    public Throwable error;
    public T value;

    public ResultObserver(SingleObserver<? super T> actual, Scheduler scheduler) {
        this.downstream = actual;
        this.mapper = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        // Replacing the upstream handle with the scheduled task's handle means a later dispose()
        // cancels the pending delivery.
        DisposableHelper.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public void onSuccess(T value2) {
        this.value = value2;
        DisposableHelper.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable ex = this.error;
        if (ex != null) {
            this.downstream.onError(ex);
        } else {
            this.downstream.onSuccess(this.value);
        }
    }
}
