/*
 * A Scheduler backed by a cached pool of daemon threads named from the format "io-%d";
 * scheduleDirect submits the task and returns a Disposable that cancels it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The background scheduler: a pool of daemon threads for database and file work. */
public final class IoSchedulers {

    /**
     * A cached pool creates threads on demand and reuses idle ones, so a burst of tasks does not
     * queue behind one thread.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(
            new NamedThreadFactory(new NamedThreadFactory.Builder().setNameFormat("io-%d")) {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = super.newThread(runnable);
                    // Daemon threads do not keep the process alive.
                    thread.setDaemon(true);
                    return thread;
                }
            });

    public static final Scheduler IO = new Scheduler() {
        @Override
        public Disposable scheduleDirect(Runnable run) {
            Future<?> future = POOL.submit(run);
            // cancel(false) stops a task that has not started yet but does not interrupt one that
            // is already running.
            return () -> future.cancel(false);
        }
    };

    private IoSchedulers() {
    }
}
