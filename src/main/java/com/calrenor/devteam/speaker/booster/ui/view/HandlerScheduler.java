/*
 * Scheduler that runs work by posting messages to an Android Handler, so tasks run on that
 * handler's looper thread. scheduleDirect posts one asynchronous message at once. createWorker
 * returns a HandlerWorker whose messages carry the worker as their token, so dispose can remove
 * all of them in one call. Each posted task is wrapped in a ScheduledRunnable, which sends thrown
 * errors to AppUtils.onError and acts as the Disposable that removes the pending callback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
    }

    @Override public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, true);
    }

    @SuppressLint("NewApi")
    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        // Asynchronous messages are not held back by the looper's synchronization barriers, so
        // they can run ahead of pending layout traversals.
        message.setAsynchronous(true);

        // The delay is converted to whole milliseconds, so 500 microseconds becomes 0 and the task
        // runs on the next loop pass.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;

        /**
         * Volatile, so a dispose on one thread is seen by schedule running on another.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            EmptyDisposable empty = EmptyDisposable.INSTANCE;
            Objects.requireNonNull(unit, "unit == null");

            // Once the worker is disposed, nothing is posted and the shared empty disposable is
            // returned.
            if (disposed) {
                return empty;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.
            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return empty;
            }

            return scheduled;
        }

        @Override public void dispose() {
            disposed = true;
            // Every message this worker posted carries it as obj, so removing by this token clears
            // all of its pending work in one call.
            handler.removeCallbacksAndMessages(this);
        }

    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        /**
         * Exceptions from the task go to AppUtils.onError instead of propagating out of run().
         */
        @Override public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                AppUtils.onError(t);
            }
        }

        /**
         * Removes only this runnable's pending post; it cannot stop a run that has already
         * started.
         */
        @Override public void dispose() {
            handler.removeCallbacks(this);
        }

    }

}
