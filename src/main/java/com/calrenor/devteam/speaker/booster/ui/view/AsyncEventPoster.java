/*
 * Delivers events on the bus's executor instead of the posting thread. enqueue adds one pending
 * post to the queue and schedules this runnable once, and each run takes exactly one post from the
 * queue and dispatches it through the bus.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import org.greenrobot.eventbus.EventBus;

public class AsyncEventPoster implements Runnable, EventPoster {
    public final EventBus bus;
    public final PendingPostQueue queue = new PendingPostQueue();

    public AsyncEventPoster(EventBus eventBus) {
        this.bus = eventBus;
    }

    @Override
    public void enqueue(Subscription subscription, Object obj) {
        PendingPost pendingPost = PendingPost.obtain(subscription, obj);
        this.queue.enqueue(pendingPost);
        this.bus.executor.execute(this);
    }

    @Override
    public void run() {
        PendingPost poll = this.queue.poll();
        // Every enqueue schedules exactly one run, so an empty queue here means enqueues and runs
        // are out of step.
        if (poll == null) {
            throw new IllegalStateException("No pending post available");
        }
        this.bus.dispatch(poll);
    }
}
