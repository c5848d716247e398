/*
 * Schedules timeouts on a shared singly linked list that starts at a sentinel node, is sorted by
 * expiry, and is served by one daemon watchdog thread. enter() computes an absolute nanoTime
 * deadline, inserts the node in order, and wakes the watchdog when the node becomes first. The
 * watchdog loops in awaitNext, which unlinks expired nodes so their onTimeout runs outside the
 * lock. It stops after a minute with an empty queue. exit() unlinks a node and reports whether the
 * watchdog had already removed it. All list access holds the AsyncTimeout.class monitor.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public class AsyncTimeout extends Timeout {
    /**
     * Sentinel node of the queue; null while no watchdog runs, and recreated together with a new
     * watchdog by enter().
     */
    public static AsyncTimeout head;
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static final Queue queue = new Queue(null);
    /**
     * True from enter() until exit(); a second enter() before exit() throws IllegalStateException.
     */
    public boolean cancel;
    public AsyncTimeout next;
    /**
     * Absolute System.nanoTime() value at which this node expires, compared against the clock by
     * awaitNext.
     */
    public long timedOut;

    public static final class Queue {
        public Queue(ConstructorMarker marker) {
        }

        // Returns the head sentinel when the queue stayed empty for the whole idle timeout.
        public final AsyncTimeout awaitNext() throws InterruptedException {
            AsyncTimeout next;
            AsyncTimeout head = AsyncTimeout.head;
            Intrinsics.checkNotNull(head);
            AsyncTimeout first = head.next;
            if (first == null) {
                long nanoTime = System.nanoTime();
                // The caller must hold the class monitor. enter() notifies it when a new first
                // node arrives, so returning null just sends the watchdog round its loop again.
                AsyncTimeout.class.wait(AsyncTimeout.IDLE_TIMEOUT_MILLIS);
                next = null;
                AsyncTimeout head2 = AsyncTimeout.head;
                Intrinsics.checkNotNull(head2);
                if (head2.next == null && System.nanoTime() - nanoTime >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    return AsyncTimeout.head;
                }
            } else {
                long nanoTime2 = System.nanoTime();
                long remainingNanos = first.timedOut - nanoTime2;
                if (remainingNanos > 0) {
                    // Object.wait takes milliseconds plus leftover nanoseconds, so 2,500,000 ns
                    // remaining becomes wait(2, 500000).
                    AsyncTimeout.class.wait(remainingNanos / 1000000, (int) (remainingNanos - ((remainingNanos / 1000000) * 1000000)));
                    next = null;
                } else {
                    AsyncTimeout head3 = AsyncTimeout.head;
                    Intrinsics.checkNotNull(head3);
                    // Expired: the first node is unlinked here, so a later exit() cannot find it
                    // and returns true.
                    head3.next = first.next;
                    first.next = null;
                    next = first;
                }
            }
            return next;
        }
    }

    /**
     * Always returns an InterruptedIOException with message timeout, carrying the given exception
     * as cause when it is non-null.
     */
    public IOException newTimeoutException(IOException iOException) {
        InterruptedIOException interruptedIOException = new InterruptedIOException("timeout");
        if (iOException != null) {
            interruptedIOException.initCause(iOException);
        }
        return interruptedIOException;
    }

    public void onTimeout() {
    }
    /**
     * Being a daemon, the thread does not keep the JVM alive. onTimeout runs after the
     * synchronized block is left, and interrupts are swallowed so the loop continues.
     */
    public final static class Watchdog extends Thread {
        public Watchdog() {
            super("Okio Watchdog");
            setDaemon(true);
        }

        @Override
        public void run() {
            while (true) {
                try {
                    AsyncTimeout awaitNext;
                    synchronized (AsyncTimeout.class) {
                        awaitNext = AsyncTimeout.queue.awaitNext();
                        if (awaitNext == AsyncTimeout.head) {
                            // Clearing head makes the next enter() create a fresh sentinel and
                            // start a new watchdog.
                            AsyncTimeout.head = null;
                            return;
                        }
                    }
                    if (awaitNext != null) {
                        awaitNext.onTimeout();
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    public final void enter() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline the node is never queued or marked, so exit()
        // later returns false.
        if (timeoutNanos != 0 || hasDeadline) {
            synchronized (AsyncTimeout.class) {
                if (!this.cancel) {
                    boolean z = true;
                    this.cancel = true;
                    if (head == null) {
                        head = new AsyncTimeout();
                        new Watchdog().start();
                    }
                    long nanoTime = System.nanoTime();
                    if (timeoutNanos != 0 && hasDeadline) {
                        // The sooner limit wins: a 5 s timeout with a deadline 3 s away gives
                        // timedOut = now + 3 s.
                        this.timedOut = Math.min(timeoutNanos, deadlineNanoTime() - nanoTime) + nanoTime;
                    } else if (timeoutNanos != 0) {
                        this.timedOut = timeoutNanos + nanoTime;
                    } else if (hasDeadline) {
                        this.timedOut = deadlineNanoTime();
                    } else {
                        throw new AssertionError();
                    }
                    long remainingNanos = this.timedOut - nanoTime;
                    AsyncTimeout prev = head;
                    Intrinsics.checkNotNull(prev);
                    while (true) {
                        if (prev.next == null) {
                            break;
                        }
                        AsyncTimeout following = prev.next;
                        Intrinsics.checkNotNull(following);
                        // Keeps the list sorted by remaining time; a node with an equal expiry
                        // goes after the existing ones.
                        if (remainingNanos < following.timedOut - nanoTime) {
                            break;
                        }
                        prev = prev.next;
                        Intrinsics.checkNotNull(prev);
                    }
                    this.next = prev.next;
                    prev.next = this;
                    // Only a new first node shortens the watchdog's sleep, so only then is it
                    // notified.
                    if (prev != head) {
                        z = false;
                    }
                    if (z) {
                        AsyncTimeout.class.notify();
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("Unbalanced enter/exit".toString());
            }
        }
    }

    /**
     * Returns true only when the node was entered but is no longer linked, meaning the watchdog
     * already dequeued it as expired; otherwise it unlinks the node and returns false.
     */
    public final boolean exit() {
        AsyncTimeout asyncTimeout;
        synchronized (AsyncTimeout.class) {
            if (!this.cancel) {
                return false;
            }
            this.cancel = false;
            AsyncTimeout prev = head;
            while (true) {
                if (prev == null) {
                    asyncTimeout = null;
                    break;
                }
                AsyncTimeout following = prev.next;
                if (following == this) {
                    asyncTimeout = prev;
                    break;
                }
                prev = following;
            }
            if (asyncTimeout == null) {
                return true;
            }
            asyncTimeout.next = this.next;
            this.next = null;
            return false;
        }
    }
}
