/*
 * Turns an action into a single: on subscribe it builds an Emitter, hands it to the observer
 * first, then runs the action with it. The Emitter's boolean is the only shared state; the first
 * success, error or dispose flips it, and every later signal is dropped.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single made from an action: the action runs when subscribed and reports one value or one
 * error; what it throws is reported as its error. After dispose nothing is delivered.
 */
public final class CreateSingle<T> extends SubscribableSource<T> {
    public final ActionOnSubscribe<T> source;

    public CreateSingle(ActionOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Emitter<T> emitter = new Emitter<>(observer);
        // onSubscribe comes before the action runs, so the observer can dispose before any value
        // is produced.
        observer.onSubscribe(emitter);
        try {
            source.subscribe(emitter);
        } catch (Throwable t) {
            // A throwable goes to AppUtils.throwIfFatal first, then to onError, which is dropped
            // if the action had already emitted: onSuccess(5) followed by a throw gives the
            // observer 5 only.
            AppUtils.throwIfFatal(t);
            emitter.onError(t);
        }
    }

    static final class Emitter<T> extends AtomicBoolean implements Callback2<T>, Disposable {
        final SingleObserver<? super T> downstream;

        Emitter(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(T t) {
            // compareAndSet lets exactly one terminal call through, even when success and error
            // race on different threads.
            if (compareAndSet(false, true)) {
                downstream.onSuccess(t);
            }
        }

        @Override
        public void onError(Throwable th) {
            if (compareAndSet(false, true)) {
                downstream.onError(th);
            }
        }

        @Override
        public void dispose() {
            set(true);
        }
    }
}
