/*
 * Schedules work on one executor per scheduler, built from a named thread factory at construction.
 * Every worker from createWorker submits to that executor and tracks its tasks in a
 * CompositeDisposable, so disposing the worker disposes them; scheduleDirect submits untracked
 * tasks. Rejected submissions are logged and answered with EmptyDisposable.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RxSingleScheduler extends Scheduler {
    public static final NamedThreadFactory2 SINGLE_THREAD_FACTORY;
    public static final ScheduledExecutorService UNUSED_POOL = Executors.newScheduledThreadPool(0);
    public final AtomicReference<ScheduledExecutorService> executor;

    static {
        UNUSED_POOL.shutdown();

        // Thread priority comes from the system property rx3.single-priority, default 5, clamped
        // to 1..10, so 12 becomes 10.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx3.single-priority", 5).intValue()));
        SINGLE_THREAD_FACTORY = new NamedThreadFactory2("RxSingleScheduler", priority, true);
    }

    public RxSingleScheduler() {
        NamedThreadFactory2 threadFactory = SINGLE_THREAD_FACTORY;
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference<>();
        this.executor = atomicReference;
        atomicReference.lazySet(SchedulerPurger.newScheduledExecutor(threadFactory));
    }

    @Override
    public final Scheduler.Worker createWorker() {
        // Each worker gets the same executor, so workers share its threads and keep only their
        // task bookkeeping separate.
        return new ScheduledWorker(this.executor.get());
    }

    public static final class ScheduledWorker extends Scheduler.Worker {
        public final ScheduledExecutorService executor;
        /**
         * Checked before each scheduling attempt; once true, schedule2 returns EmptyDisposable
         * without submitting anything.
         */
        public volatile boolean disposed;
        public final CompositeDisposable tasks = new CompositeDisposable();

        public ScheduledWorker(ScheduledExecutorService executorService) {
            this.executor = executorService;
        }

        @Override
        public final Disposable schedule2(Runnable runnable, long j, TimeUnit timeUnit) {
            Future<?> future;
            EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
            if (this.disposed) {
                return emptyDisposable;
            }
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, this.tasks);
            // Registered before submission so that disposing the worker also covers a task that
            // has not started yet.
            this.tasks.add(scheduledRunnable);
            try {
                // A delay of 0 or less goes to submit and runs when a thread is free; a positive
                // delay uses schedule in timeUnit.
                if (j <= 0) {
                    future = this.executor.submit((Callable) scheduledRunnable);
                } else {
                    future = this.executor.schedule((Callable) scheduledRunnable, j, timeUnit);
                }
                scheduledRunnable.setFuture(future);
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                // A rejected submission disposes the whole worker, so later schedule2 calls return
                // EmptyDisposable too.
                dispose();
                AppUtils.logError(e);
                return emptyDisposable;
            }
        }

        @Override
        public final void dispose() {
            // Only the first call disposes tasks; later calls do nothing.
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
            }
        }
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        Future<?> schedule;
        Object obj = ScheduledDirectTask.NO_OP;
        Objects.requireNonNull(runnable, "run is null");
        // Direct tasks belong to no worker's CompositeDisposable, so only the returned Disposable
        // can cancel them.
        ScheduledDirectTask scheduledDirectTask = new ScheduledDirectTask(runnable, true);
        try {
            if (j <= 0) {
                schedule = this.executor.get().submit(scheduledDirectTask);
            } else {
                schedule = this.executor.get().schedule(scheduledDirectTask, j, timeUnit);
            }
            scheduledDirectTask.setFuture(schedule);
            return scheduledDirectTask;
        } catch (RejectedExecutionException e) {
            AppUtils.logError(e);
            return EmptyDisposable.INSTANCE;
        }
    }
}
