/*
 * Resolves a ScheduledFutureDelegate completer by starting a fixed-rate schedule on the holder's
 * scheduled executor; each run goes through an ExecutorDispatch built from the holder, the task
 * and the completer.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

    public final class PeriodicTaskScheduler implements ScheduledFutureDelegate.Resolver {
        public final long initialDelay;
        public final long period;
        public final ExecutorHolder scheduler;
        public final Runnable task;
        public final TimeUnit unit;

        @Override
        public final ScheduledFuture addCompleter(ScheduledFutureDelegate.Completer completer) {
            ExecutorHolder executorHolder = this.scheduler;
            Runnable runnable = this.task;
            long delay = this.initialDelay;
            long interval = this.period;
            TimeUnit timeUnit = this.unit;
            // Fixed rate counts from start times: initialDelay 5 and period 10 in seconds run at
            // 5, 15, 25 and so on; a period of zero or less makes scheduleAtFixedRate throw
            // IllegalArgumentException.
            return executorHolder.scheduledExecutor.scheduleAtFixedRate(new ExecutorDispatch(executorHolder, runnable, completer), delay, interval, timeUnit);
        }

        public PeriodicTaskScheduler(ExecutorHolder executorHolder, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
            this.scheduler = executorHolder;
            this.task = runnable;
            this.initialDelay = initialDelay;
            this.period = period;
            this.unit = timeUnit;
        }
    }
