/*
 * Multicasts values to all current subscribers, held as a copy-on-write array in an
 * AtomicReference. Subscribing appends a PublishObserver by compare-and-set, and disposing removes
 * it. onComplete or onError swap in the terminal array, so each current subscriber gets the
 * terminal signal once and later subscribers get it immediately. Two distinct zero-length arrays
 * act as markers: TERMINATED is the live state with no subscribers, and EMPTY is the terminated
 * state.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends SubjectBase<T> {
    public static final PublishObserver[] EMPTY = new PublishObserver[0];
    public static final PublishObserver[] TERMINATED = new PublishObserver[0];
    /**
     * Set in onError before the array is swapped. A subscriber that finds the subject terminated
     * gets onError with it, or onComplete when it is null.
     */
    public Throwable error;
    public final AtomicReference<PublishObserver<T>[]> subscribers = new AtomicReference<>(TERMINATED);

    @Override
    public void onSubscribe(Disposable disposable) {
        // The upstream disposable is disposed only when the subject has already terminated.
        if (this.subscribers.get() == EMPTY) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        if (this.subscribers.get() == EMPTY) {
            return;
        }
        // Subscribers whose disposed flag is set are skipped. The array read here is a snapshot,
        // so subscribers added during the loop miss this value.
        if (t != null) {
            for (PublishObserver<T> publishObserver : this.subscribers.get()) {
                if (!publishObserver.get()) {
                    publishObserver.downstream.onNext(t);
                }
            }
            return;
        }
        // A null value becomes onError with a NullPointerException, which terminates every
        // subscriber.
        onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        boolean added;
        PublishObserver<T> publishObserver = new PublishObserver<>(observer, this);
        // onSubscribe runs before the observer is added, so a downstream that disposes inside
        // onSubscribe is caught by the check after the loop.
        observer.onSubscribe(publishObserver);
        while (true) {
            PublishObserver<T>[] current = this.subscribers.get();
            PublishObserver[] terminated = EMPTY;
            added = false;
            if (current == terminated) {
                break;
            }
            // A new array one element longer is built and swapped in. If another thread wins the
            // compare-and-set, the loop retries from the latest array.
            int length = current.length;
            PublishObserver[] copy = new PublishObserver[length + 1];
            System.arraycopy(current, 0, copy, 0, length);
            copy[length] = publishObserver;
            if (this.subscribers.compareAndSet(current, copy)) {
                added = true;
                break;
            }
        }
        // Not being added means the subject had terminated, so the stored error, or completion, is
        // replayed to this observer.
        if (!added) {
            Throwable th = this.error;
            if (th != null) {
                observer.onError(th);
                return;
            } else {
                observer.onComplete();
                return;
            }
        }
        // If dispose ran during onSubscribe, remove found nothing to remove then. It is repeated
        // now that the observer is in the array.
        if (publishObserver.get()) {
            remove(publishObserver);
        }
    }

    public void remove(PublishObserver<T> publishObserver) {
        PublishObserver[] current;
        PublishObserver[] next;
        do {
            current = this.subscribers.get();
            if (current == EMPTY || current == TERMINATED) {
                return;
            }
            int length = current.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (current[i] == publishObserver) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            // Removing the last subscriber returns to the no-subscriber marker. Example: removing
            // b (i = 1) from [a, b, c] copies a, then copies c from index 2 into index 1, giving
            // [a, c].
            if (length == 1) {
                next = TERMINATED;
            } else {
                PublishObserver[] copy = new PublishObserver[length - 1];
                System.arraycopy(current, 0, copy, 0, i);
                System.arraycopy(current, i + 1, copy, i, (length - i) - 1);
                next = copy;
            }
        } while (!this.subscribers.compareAndSet(current, next));
    }

    @Override
    public void onComplete() {
        if (this.subscribers.get() == EMPTY) {
            return;
        }
        // getAndSet swaps the array atomically, so a concurrent second call receives the terminal
        // array and signals no one.
        for (PublishObserver<T> publishObserver : this.subscribers.getAndSet(EMPTY)) {
            if (!publishObserver.get()) {
                publishObserver.downstream.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        // Errors that arrive after termination go to AppUtils.reportError.
        if (this.subscribers.get() == EMPTY) {
            AppUtils.reportError(th);
            return;
        }
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        this.error = th;
        for (PublishObserver<T> publishObserver : this.subscribers.getAndSet(EMPTY)) {
            // A subscriber that disposed in the meantime does not get the error; it goes to
            // AppUtils.reportError instead.
            if (publishObserver.get()) {
                AppUtils.reportError(th);
            } else {
                publishObserver.downstream.onError(th);
            }
        }
    }

    /**
     * The AtomicBoolean value is the disposed flag, and compareAndSet lets only the first dispose
     * call remove the observer.
     */
    public static final class PublishObserver<T> extends AtomicBoolean implements Disposable {
        public final Observer2<? super T> downstream;
        public final PublishSubject<T> parent;

        public PublishObserver(Observer2<? super T> observer, PublishSubject<T> publishSubject) {
            this.downstream = observer;
            this.parent = publishSubject;
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }
    }
}
