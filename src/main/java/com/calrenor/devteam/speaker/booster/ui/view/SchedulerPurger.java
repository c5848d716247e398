/*
 * Runs one shared background thread that purges cancelled tasks from registered scheduled
 * executors at a fixed period. The static initializer reads the enable flag and period from system
 * properties and starts the purger once. newScheduledExecutor creates single-thread executors and
 * registers them for purging. PurgeRunnable walks the registry each period, purging live executors
 * and dropping shut-down ones.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPurger {
    public static final AtomicReference<ScheduledExecutorService> scheduledExecutor = new AtomicReference<>();

    public static final Map<ScheduledThreadPoolExecutor, Object> executors = new ConcurrentHashMap<>();

    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        boolean enabled;
        try {
            String property = System.getProperty("rx3.purge-enabled");
            // Purging stays on when the property is missing, and is turned off only when it is set
            // to anything other than the exact string true.
            enabled = property != null ? "true".equals(property) : true;
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            enabled = true;
        }

        purgeEnabled = enabled;

        int period;
        if (purgeEnabled) {
            try {
                String property = System.getProperty("rx3.purge-period-seconds");
                // The period defaults to 1 second, and an unparsable value also falls back to 1. A
                // period of zero or less makes scheduleAtFixedRate throw during class
                // initialization.
                period = property != null ? Integer.parseInt(property) : 1;
            } catch (Throwable e) {
                ErrorUtils.throwIfFatal(e);
                period = 1;
            }
        } else {
            period = 1;
        }

        purgePeriodSeconds = period;

        if (purgeEnabled) {
            while (true) {
                AtomicReference<ScheduledExecutorService> executor = scheduledExecutor;
                ScheduledExecutorService exec = executor.get();

                if (exec == null) {
                    ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory2("RxSchedulerPurge"));
                    // Only the thread that installs its executor by compare-and-set schedules the
                    // purge; a losing candidate is shut down and the loop rereads the reference.
                    if (executor.compareAndSet(exec, next)) {
                        PurgeRunnable purgeRunnable = new PurgeRunnable();

                        long seconds = purgePeriodSeconds;
                        next.scheduleAtFixedRate(purgeRunnable, seconds, seconds, TimeUnit.SECONDS);

                        break;
                    }
                    next.shutdownNow();
                } else {
                    break;
                }
            }
        }
    }

    public static ScheduledExecutorService newScheduledExecutor(ThreadFactory threadFactory) {
        ScheduledExecutorService newScheduledExecutor = Executors.newScheduledThreadPool(1, threadFactory);
        // Executors are registered only while purging is enabled, so with it off they are returned
        // untracked.
        if (purgeEnabled && newScheduledExecutor instanceof ScheduledThreadPoolExecutor) {
            executors.put((ScheduledThreadPoolExecutor) newScheduledExecutor, newScheduledExecutor);
        }
        return newScheduledExecutor;
    }

    public static final class PurgeRunnable implements Runnable {
        @Override
        public void run() {
            // Iterates a snapshot of the keys, so removals and new registrations during the pass
            // do not affect it.
            for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<>(executors.keySet())) {
                if (scheduledThreadPoolExecutor.isShutdown()) {
                    executors.remove(scheduledThreadPoolExecutor);
                } else {
                    scheduledThreadPoolExecutor.purge();
                }
            }
        }
    }
}
