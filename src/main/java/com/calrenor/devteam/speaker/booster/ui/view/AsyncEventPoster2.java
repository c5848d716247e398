/*
 * Runs posted subscriber events one at a time on a worker taken from the bus's executor service.
 * enqueue adds an entry to the shared queue and starts this runnable only when no worker is
 * active, so at most one run loop drains the queue at a time. run keeps taking entries and
 * invoking their subscribers until the queue stays empty for about a second. The handlerActive
 * flag, guarded by this object's lock, is what ties the two sides together.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.logging.Level;
import org.greenrobot.eventbus.EventBus;

public final class AsyncEventPoster2 implements Runnable, Poster {

    public volatile boolean handlerActive;
    public final EventBus eventBus;
    public final NodeQueue queue;

    public AsyncEventPoster2(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new NodeQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PooledEntry entry = PooledEntry.obtain(subscription, event);
        // The lock on this makes adding an entry and checking handlerActive one step, so run
        // cannot clear the flag between them.
        synchronized (this) {
            queue.enqueue(entry);
            if (!handlerActive) {
                handlerActive = true;
                eventBus.executorService.execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    NodeQueue queue = this.queue;
                    PooledEntry entry;
                    // Wait up to one second for an entry to arrive
                    synchronized (queue) {
                        if (queue.head == null) {
                            // A null head means the queue is empty, so the loop waits up to one
                            // second before trying to dequeue.
                            queue.wait(1000);
                        }
                        entry = queue.dequeue();
                    }
                    if (entry == null) {
                        // enqueue holds this lock while it adds an entry, so repeating the dequeue
                        // here stops an entry from being left behind with no worker running.
                        synchronized (this) {
                            // Check again, this time in synchronized
                            entry = this.queue.dequeue();
                            if (entry == null) {
                                handlerActive = false;
                                return;
                            }
                        }
                    }
                    eventBus.invokeSubscriber(entry);
                }
            } catch (InterruptedException e) {
                eventBus.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Clears the flag even after an interrupt or a subscriber exception, so the next
            // enqueue starts a new worker.
            handlerActive = false;
        }
    }

}
