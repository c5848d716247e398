/*
 * Single observer that subscribes to its source when run and relays success or error to the
 * downstream observer unchanged. As an AtomicReference it holds the upstream Disposable, set
 * through DisposableHelper.setOnce. dispose releases both that reference and its own
 * SequentialDisposable.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscriber<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    public final SingleObserver<? super T> downstream;
    public final SubscribableSource<? extends T> source;
    public final SequentialDisposable disposables;

    public SingleSubscriber(SingleObserver<? super T> downstream, SubscribableSource<? extends T> source) {
        this.downstream = downstream;
        this.source = source;
        this.disposables = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        this.disposables.dispose();
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }

    /**
     * Subscription happens only when run is called, so the task can be handed to a scheduler or
     * thread.
     */
    @Override
    public void run() {
        this.source.subscribe(this);
    }
}
