/*
 * Critical section for SyncGuard that runs owner.store.loadPending(request) for one request and
 * returns its result as the section's result.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class LoadTask implements SyncGuard.CriticalSection {
    public final EventUploader owner;
    public final EventRequest request;

    @Override
    public final Object execute() {
        EventUploader owner = this.owner;
        EventRequest request = this.request;
        return owner.store.loadPending(request);
    }

    public LoadTask(EventUploader owner, EventRequest request) {
        this.owner = owner;
        this.request = request;
    }
}
