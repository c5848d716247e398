/*
 * Thread factory that wraps the platform default factory and can rename each new thread from a
 * format with a running number and set its daemon flag; both settings are copied from a Builder at
 * construction.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread factory that can set the name format and daemon flag of new threads.
 */
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Atomic, so concurrent newThread calls still each get a distinct number.
     */
    public final AtomicLong count;
    public final String nameFormat;
    public final Boolean daemon;
    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    public NamedThreadFactory(Builder builder) {
        this.nameFormat = builder.nameFormat;
        this.daemon = builder.daemon;
        this.count = new AtomicLong();
    }

    /** The Kotlin default-arguments form: the second argument is unused. */
    public NamedThreadFactory(Builder builder, Object unused) {
        this(builder);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        // A null format keeps the default thread name and leaves the counter unchanged.
        if (nameFormat != null) {
            // Numbering starts at 1; with the format worker-%d, threads are named worker-1, then
            // worker-2, and so on.
            Long number = count.incrementAndGet();
            thread.setName(String.format(nameFormat, number));
        }
        // A null daemon keeps whatever flag the default factory set.
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }

    public static class Builder {
        public String nameFormat;
        public Boolean daemon;

        public Builder setNameFormat(String nameFormat) {
            this.nameFormat = nameFormat;
            return this;
        }
    }
}
