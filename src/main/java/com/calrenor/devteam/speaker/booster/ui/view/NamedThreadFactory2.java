/*
 * Thread factory that names threads prefix-N, using its own AtomicLong value as the counter. It
 * gives each thread the configured priority and marks every thread as a daemon.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 extends AtomicLong implements ThreadFactory {

    public final String prefix;

    public final int priority;

    public final boolean nonBlocking;

    public static final class NamedThread extends Thread {

        public NamedThread(Runnable run, String name) {
            super(run, name);
        }
    }

    public NamedThreadFactory2(String prefix) {
        this.prefix = prefix;
        this.priority = Thread.NORM_PRIORITY;
        // Defaults are normal priority and plain Thread instances.
        this.nonBlocking = false;
    }

    public NamedThreadFactory2(String prefix, int priority) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = false;
    }

    public NamedThreadFactory2(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet starts at 1, so the prefix "io" gives io-1, io-2 and so on; the atomic
        // increment keeps names unique when several threads call this at once.
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        // nonBlocking only chooses the NamedThread subclass over Thread; naming, priority and
        // daemon status are the same either way.
        if (nonBlocking) {
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM running once all non-daemon threads end.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return  "RxThreadFactory[" + prefix + "]";
    }
}
