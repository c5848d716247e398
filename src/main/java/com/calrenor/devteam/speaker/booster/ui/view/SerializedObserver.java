/*
 * Lets several threads call onNext, onError and onComplete while downstream sees only one call at
 * a time. The first caller takes the emitting flag under this object's lock and delivers directly.
 * Callers that arrive meanwhile add their signal to a LinkedArrayNode queue. The delivering thread
 * drains that queue in passes until it finds it empty, and only then gives up the flag. The
 * volatile done flag stops new signals once a terminal one is accepted, and dispose passes
 * straight through to upstream.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** Serializes access to the other {@code Observer}'s callbacks. */
public final class SerializedObserver<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;
    /**
     * Capacity of each queue node; the drain reads exactly this many value slots and then the link
     * stored at this index.
     */
    static final int QUEUE_ITEMS = 4;

    public Disposable upstream;

    public boolean emitting;
    public LinkedArrayNode<Object> queue;

    /**
     * Volatile so the unlocked early checks see a terminal signal without taking the lock; each
     * check is repeated inside the lock before acting.
     */
    public volatile boolean done;

    public SerializedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread owns delivery, so the item is queued for that thread to drain and
            // this call returns at once.
            if (emitting) {
                LinkedArrayNode<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayNode<Object>(QUEUE_ITEMS);
                    queue = q;
                }
                q.add(t);
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        // Each pass takes the whole queue under the lock and sets it to null, so signals arriving
        // during delivery start a fresh queue; emitting is cleared only when a pass finds nothing,
        // so no late item is left waiting.
        for (;;) {
            LinkedArrayNode<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // Each node holds QUEUE_ITEMS values followed by a link to the next node.
            Object[] node = q.values;
            while (node != null) {
                for (int index = 0; index < QUEUE_ITEMS; index++) {
                    Object data = node[index];
                    if (data == null) {
                        break;
                    }
                    // A queued terminal signal is delivered and the drain returns without clearing
                    // emitting, so later signals can only be queued, never delivered.
                    if (data == NotificationLite.COMPLETE) {
                        downstream.onComplete();
                        return;
                    }
                    if (data instanceof NotificationLite.ErrorNotification) {
                        downstream.onError(((NotificationLite.ErrorNotification) data).error);
                        return;
                    }
                    if (data instanceof NotificationLite.DisposableNotification) {
                        downstream.onSubscribe(null);
                    } else {
                        downstream.onNext((T) data);
                    }
                }
                node = (Object[]) node[QUEUE_ITEMS];
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            AppUtils.onError(e);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    done = true;
                    LinkedArrayNode<Object> q = queue;
                    if (q == null) {
                        q = new LinkedArrayNode<Object>(QUEUE_ITEMS);
                        queue = q;
                    }
                    q.values[0] = new NotificationLite.ErrorNotification(e);
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            AppUtils.onError(e);
            return;
        }

        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            // Completion is queued behind the items already waiting, so downstream receives it
            // after them.
            if (emitting) {
                LinkedArrayNode<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayNode<Object>(QUEUE_ITEMS);
                    queue = q;
                }
                q.add(NotificationLite.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
