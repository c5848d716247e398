/*
 * Marks a batch of items as failed and then pushes back the next call time for one transport
 * context. Both writes go through the owner's eventStore, and the current time comes from the
 * owner's clock.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class DeferredBatchTask implements SynchronizationGuard.CriticalSection {
    public final Uploader owner;
    public final Iterable items;
    public final TransportContext transportContext;
    public final long waitTimeMillis;

    public DeferredBatchTask(Uploader owner, Iterable items, TransportContext transportContext, long waitTimeMillis) {
        this.owner = owner;
        this.items = items;
        this.transportContext = transportContext;
        this.waitTimeMillis = waitTimeMillis;
    }

    @Override
    public final Object execute() {
        owner.eventStore.recordFailure(items);
        // The next call time is the clock reading plus waitTimeMillis. For example, a clock at
        // 10000 and a wait of 30000 store 40000.
        owner.eventStore.recordNextCallTime(transportContext, owner.clock.getTime() + waitTimeMillis);
        // No value is produced; the failure is recorded before the next call time is written.
        return null;
    }
}
