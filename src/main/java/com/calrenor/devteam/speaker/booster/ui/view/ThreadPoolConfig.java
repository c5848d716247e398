/*
 * Builds one shared thread pool sized from the processor count, with threads named by a counter.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolConfig {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    /**
     * With 4 processors the core size is 5 and the maximum is 9.
     */
    public static final int MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;

    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are named 1, 2, 3 and so on, in creation order.
            return new Thread(runnable, "" + threadNumber.getAndIncrement());
        }
    };

    /**
     * Because the LinkedBlockingQueue is unbounded, tasks wait in it once all core threads are
     * busy, rather than new threads being started.
     */
    public static final Executor EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            60,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            THREAD_FACTORY);

}
