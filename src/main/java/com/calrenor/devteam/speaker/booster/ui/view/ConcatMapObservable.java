/*
 * Maps each upstream value to an inner observable, subscribes to the inners one at a time and
 * forwards their values in order. subscribeActual picks one of two observers. Mode 1 uses
 * ImmediateConcatObserver, which ends the stream on the first error. Other modes use
 * ConcatMapMainObserver, which collects errors in an ErrorHolder and, in mode 3, holds them until
 * everything has finished. Both buffer upstream values in a queue and use their AtomicInteger
 * count as a drain guard. Each also holds one inner observer that clears the active flag on
 * completion, so the next queued value gets mapped.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapObservable<T, U> extends UpstreamObservable<T, U> {
    public final Mapper<? super T, ? extends ObservableBase<? extends U>> mapper;
    public final int mode;
    public final int prefetch;

    public ConcatMapObservable(ObservableBase<T> source, Mapper<? super T, ? extends ObservableBase<? extends U>> mapper, int prefetch, int mode) {
        super(source);
        this.mapper = mapper;
        this.mode = mode;
        // Prefetch has a floor of 8, so a requested 2 becomes 8 while 16 stays 16. It is passed to
        // the LinkedValueQueue each observer creates when the upstream does not fuse.
        this.prefetch = Math.max(8, prefetch);
    }

    @Override
    public void subscribeActual(Observer2<? super U> observer) {
        ObservableBase<T> source = this.source;
        Mapper mapper = this.mapper;
        // When the helper handles the source itself it returns true, and no observer is subscribed
        // here.
        if (AppUtils.tryScalarMap(source, observer, mapper)) {
            return;
        }
        int mode = this.mode;
        boolean delayErrors = true;
        // Mode 1 wraps the downstream in a SerializedObserver before handing it to the immediate
        // observer, where upstream errors and inner values both reach the downstream directly.
        if (mode == 1) {
            SerializedObserver serialized = new SerializedObserver(observer);
            this.source.subscribe(new ImmediateConcatObserver(serialized, mapper, this.prefetch));
        } else {
            // delayErrors is true only for mode 3. Other non-1 modes report a stored error the
            // next time the drain loop runs with no inner active.
            this.source.subscribe(new ConcatMapMainObserver(observer, mapper, this.prefetch, this.mode != 3 ? false : delayErrors));
        }
    }

    /**
     * Main observer for every mode but 1. The AtomicInteger value is the drain's work counter.
     * active is true while an inner source is subscribed, so at most one inner runs at a time.
     * done marks that the upstream has ended or that the fused queue is already complete.
     */
    public static final class ConcatMapMainObserver<T, R> extends AtomicInteger implements Observer2<T>, Disposable {
        public volatile boolean active;
        public final Mapper<? super T, ? extends ObservableBase<? extends R>> mapper;
        public volatile boolean disposed;
        public final boolean delayErrors;
        public final Observer2<? super R> downstream;
        public final AtomicDisposable disposables;
        public final ConcatMapInnerObserver<R> inner;
        public Disposable upstream;
        public final ErrorHolder errors;
        public ValueQueue<T> queue;
        public volatile boolean done;
        /**
         * 0 means values arrive through onNext and are queued here, while 1 or 2 means the
         * upstream's own queue is polled instead.
         */
        public int sourceMode;
        public final int prefetch;

        public ConcatMapMainObserver(Observer2<? super R> downstream, Mapper<? super T, ? extends ObservableBase<? extends R>> mapper, int prefetch, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.prefetch = prefetch;
            this.delayErrors = delayErrors;
            this.errors = new ErrorHolder();
            this.inner = new ConcatMapInnerObserver<>(downstream, this);
            this.disposables = new AtomicDisposable();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                if (disposable instanceof IndexResolver) {
                    IndexResolver fusedQueue = (IndexResolver) disposable;
                    // The returned value selects the mode. With 1 the upstream queue already holds
                    // every value. With 2 values appear in it over time and onNext only signals.
                    // Any other answer falls back to a private queue.
                    int resolveIndex = fusedQueue.resolveIndex(3);
                    if (resolveIndex == 1) {
                        this.sourceMode = resolveIndex;
                        this.queue = fusedQueue;
                        // In mode 1 done is set before the first drain, so the drain completes the
                        // downstream as soon as poll returns null.
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    }
                    if (resolveIndex == 2) {
                        this.sourceMode = resolveIndex;
                        this.queue = fusedQueue;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                // Without fusion onNext offers values to this queue. It is created before
                // downstream.onSubscribe, so any later drain has a queue to poll.
                this.queue = new LinkedValueQueue<>(this.prefetch);
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // In fused modes the value is already in the upstream queue, so onNext only triggers a
            // drain.
            if (this.sourceMode == 0) {
                this.queue.offer(t);
            }
            drain();
        }

        public void drain() {
            // Only the caller that moves the count from 0 enters the loop; other callers just
            // increment it and leave. Example: with count 0, drain A enters (1) and drain B
            // arrives (2) and returns. A then decrements to 1 and loops again, and finally
            // decrements to 0 and exits.
            if (getAndIncrement() != 0) {
                return;
            }
            Observer2<? super R> downstream = this.downstream;
            ValueQueue<T> queue = this.queue;
            ErrorHolder errors = this.errors;
            while (true) {
                // While an inner is active a pass does nothing but check the counter, and values
                // stay queued until that inner completes.
                if (!this.active) {
                    if (this.disposed) {
                        queue.clear();
                        return;
                    }
                    // Without delayErrors any stored error ends the stream here, dropping the
                    // queued values.
                    if (!this.delayErrors && errors.get() != null) {
                        queue.clear();
                        downstream.onError(errors.takeError());
                        return;
                    }
                    // done is read before polling. If it were read after, a value offered and
                    // onComplete arriving between the two steps could make an empty poll look
                    // final while a value is still queued.
                    boolean done = this.done;
                    T value;
                    try {
                        value = queue.poll();
                    } catch (Throwable th) {
                        // A failing poll disposes the upstream and reports the error at once, even
                        // when delayErrors is set.
                        AppUtils.throwIfFatal(th);
                        this.upstream.dispose();
                        errors.addError(th);
                        downstream.onError(errors.takeError());
                        return;
                    }
                    boolean empty = value == null;
                    // With delayErrors the collected errors are emitted here in place of
                    // onComplete.
                    if (done && empty) {
                        Throwable takeError = errors.takeError();
                        if (takeError != null) {
                            downstream.onError(takeError);
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }
                    if (!empty) {
                        ObservableBase<? extends R> source;
                        try {
                            Object mapped = this.mapper.apply(value);
                            // A null mapping result becomes a NullPointerException. It is caught
                            // below like any mapper failure, which disposes the upstream and ends
                            // the stream immediately.
                            Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                            source = (ObservableBase<? extends R>) mapped;
                        } catch (Throwable th) {
                            AppUtils.throwIfFatal(th);
                            this.upstream.dispose();
                            queue.clear();
                            errors.addError(th);
                            downstream.onError(errors.takeError());
                            return;
                        }
                        // A Callable source is read synchronously instead of being subscribed. A
                        // non-null result is emitted directly, a null result emits nothing, and a
                        // thrown error is stored. In each case the loop moves on to the next
                        // queued value without touching the counter.
                        if (source instanceof Callable) {
                            Object result;
                            try {
                                result = ((Callable) source).call();
                            } catch (Throwable th) {
                                AppUtils.throwIfFatal(th);
                                errors.addError(th);
                                continue;
                            }
                            if (result != null && !this.disposed) {
                                downstream.onNext((R) result);
                            }
                            continue;
                        }
                        // active is set before subscribing. A source that completes during
                        // subscribe clears it in onComplete, and setting it afterwards would leave
                        // it true with no inner running.
                        this.active = true;
                        source.subscribe(this.inner);
                    }
                }
                if (decrementAndGet() == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            // disposed is set first; the drain loop checks it and clears the queue. disposables
            // holds the current inner's Disposable, which the inner's onSubscribe stores there.
            this.disposed = true;
            this.upstream.dispose();
            this.disposables.dispose();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void onError(Throwable th) {
            // Only an error the holder accepts marks done. A refused one goes to
            // AppUtils.reportError and leaves the stream state unchanged.
            if (this.errors.addError(th)) {
                this.done = true;
                drain();
            } else {
                AppUtils.reportError(th);
            }
        }

        /**
         * Shared by every inner source of one main observer. Values go straight to the downstream,
         * and terminal signals hand control back to the parent's drain.
         */
        public static final class ConcatMapInnerObserver<R> implements Observer2<R> {
            public final Observer2<? super R> downstream;
            public final ConcatMapMainObserver<?, R> parent;

            public ConcatMapInnerObserver(Observer2<? super R> downstream, ConcatMapMainObserver<?, R> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ConcatMapMainObserver<?, R> parent = this.parent;
                // The inner subscription is stored in the parent's AtomicDisposable by
                // compare-and-set. If the parent was already disposed, the new subscription is
                // disposed at once instead.
                AtomicReference<Disposable> disposables = parent.disposables;
                Disposable current;
                do {
                    current = disposables.get();
                    if (current == DisposableHelper.DISPOSED) {
                        if (disposable != null) {
                            disposable.dispose();
                            return;
                        }
                        return;
                    }
                } while (!disposables.compareAndSet(current, disposable));
            }

            @Override
            public void onNext(R r) {
                this.downstream.onNext(r);
            }

            @Override
            public void onComplete() {
                ConcatMapMainObserver<?, R> parent = this.parent;
                // Clearing active before drain lets the loop map the next queued value, or finish
                // if the upstream is done and the queue is empty.
                parent.active = false;
                parent.drain();
            }

            @Override
            public void onError(Throwable th) {
                ConcatMapMainObserver<?, R> parent = this.parent;
                if (parent.errors.addError(th)) {
                    // Without delayErrors the upstream is cancelled at once, and the error reaches
                    // the downstream through drain. With delayErrors the upstream keeps feeding
                    // and the remaining inners still run.
                    if (!parent.delayErrors) {
                        parent.upstream.dispose();
                    }
                    parent.active = false;
                    parent.drain();
                    return;
                }
                AppUtils.reportError(th);
            }
        }
    }

    /**
     * Mode 1 observer with no error holder. Any error from the upstream, the mapper, poll or an
     * inner source terminates the downstream at once. done also blocks onNext, onComplete and
     * onError after termination.
     */
    public static final class ImmediateConcatObserver<T, U> extends AtomicInteger implements Observer2<T>, Disposable {
        public volatile boolean active;
        public final Mapper<? super T, ? extends ObservableBase<? extends U>> mapper;
        public volatile boolean disposed;
        public final Observer2<? super U> downstream;
        public final AtomicDisposable disposables;
        public final Observer2<U> inner;
        public Disposable upstream;
        public ValueQueue<T> queue;
        public volatile boolean done;
        public int sourceMode;
        public final int prefetch;

        public ImmediateConcatObserver(Observer2<? super U> downstream, Mapper<? super T, ? extends ObservableBase<? extends U>> mapper, int prefetch) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.prefetch = prefetch;
            this.inner = new ImmediateInnerObserver<>(downstream, this);
            this.disposables = new AtomicDisposable();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                if (disposable instanceof IndexResolver) {
                    IndexResolver fusedQueue = (IndexResolver) disposable;
                    int resolveIndex = fusedQueue.resolveIndex(3);
                    if (resolveIndex == 1) {
                        this.sourceMode = resolveIndex;
                        this.queue = fusedQueue;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    }
                    if (resolveIndex == 2) {
                        this.sourceMode = resolveIndex;
                        this.queue = fusedQueue;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                this.queue = new LinkedValueQueue<>(this.prefetch);
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Values that arrive after termination are dropped.
            if (this.done) {
                return;
            }
            if (this.sourceMode == 0) {
                this.queue.offer(t);
            }
            drain();
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            while (true) {
                // Unlike the main observer, disposal is checked on every pass, even while an inner
                // is active.
                if (this.disposed) {
                    this.queue.clear();
                    return;
                }
                if (!this.active) {
                    boolean done = this.done;
                    T value;
                    try {
                        value = this.queue.poll();
                    } catch (Throwable th) {
                        AppUtils.throwIfFatal(th);
                        dispose();
                        this.queue.clear();
                        this.downstream.onError(th);
                        return;
                    }
                    boolean empty = value == null;
                    // No errors are collected here, so an empty queue after done always means
                    // completion.
                    if (done && empty) {
                        this.downstream.onComplete();
                        return;
                    }
                    if (!empty) {
                        ObservableBase<? extends U> source;
                        try {
                            Object mapped = this.mapper.apply(value);
                            Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                            source = (ObservableBase<? extends U>) mapped;
                        } catch (Throwable th) {
                            AppUtils.throwIfFatal(th);
                            dispose();
                            this.queue.clear();
                            this.downstream.onError(th);
                            return;
                        }
                        // Same ordering as in the main observer: an inner that completes
                        // synchronously must find active already set.
                        this.active = true;
                        source.subscribe(this.inner);
                    }
                }
                if (decrementAndGet() == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            // The counter increment works as a lock. The queue is cleared here only if no drain is
            // running; otherwise the running drain sees disposed and clears it. The count stays
            // non-zero afterwards, so later drains return at once.
            this.disposed = true;
            this.disposables.dispose();
            this.upstream.dispose();
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            drain();
        }

        @Override
        public void onError(Throwable th) {
            // An error that arrives after termination is reported through AppUtils.reportError
            // instead of reaching the downstream.
            if (this.done) {
                AppUtils.reportError(th);
                return;
            }
            // done is set before dispose so later onNext calls are ignored. The downstream then
            // gets the error directly, without waiting for the active inner.
            this.done = true;
            dispose();
            this.downstream.onError(th);
        }

        public static final class ImmediateInnerObserver<U> implements Observer2<U> {
            public final Observer2<? super U> downstream;
            public final ImmediateConcatObserver<?, ?> parent;

            public ImmediateInnerObserver(Observer2<? super U> downstream, ImmediateConcatObserver<?, ?> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ImmediateConcatObserver<?, ?> parent = this.parent;
                AtomicReference<Disposable> disposables = parent.disposables;
                Disposable current;
                do {
                    current = disposables.get();
                    if (current == DisposableHelper.DISPOSED) {
                        if (disposable != null) {
                            disposable.dispose();
                            return;
                        }
                        return;
                    }
                } while (!disposables.compareAndSet(current, disposable));
                // the previous inner subscription is replaced, so release it
                if (current != null) {
                    current.dispose();
                }
            }

            @Override
            public void onNext(U u) {
                this.downstream.onNext(u);
            }

            @Override
            public void onComplete() {
                ImmediateConcatObserver<?, ?> parent = this.parent;
                parent.active = false;
                parent.drain();
            }

            @Override
            public void onError(Throwable th) {
                // An inner error disposes the parent, meaning the upstream and the current inner.
                // It is then sent to the downstream without passing through drain.
                this.parent.dispose();
                this.downstream.onError(th);
            }
        }
    }
}
