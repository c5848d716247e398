/*
 * Registers a RegisterTask for a session with an AppContext while holding the context's lock. In
 * state 0 the task is only queued. In state 1 it is tracked and completed at once, and in any
 * other state it is failed. It is appended to the context's task list in every state.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Objects;

public final class RegisterTaskRunnable implements Runnable {
    public final AppSession session;
    public final AppContext context;

    public RegisterTaskRunnable(AppSession request, AppContext registry) {
        this.session = request;
        this.context = registry;
    }

    @Override
    public final void run() {
        AppSession session = this.session;
        AppContext lock = this.context;
        Objects.requireNonNull(session);
        RegisterTask task = new RegisterTask(session, lock);
        // The lock makes reading state and adding the task one atomic step against other holders
        // of the same lock.
        synchronized (lock) {
            int state = lock.state;
            if (state != 0) {
                if (state == 1) {
                    byte[] data = new byte[0];
                    XorStringDecoder.xorDecode(data, new byte[0]);
                    AnalyticsTracker.getInstance().track();
                    task.complete();
                } else {
                    task.fail();
                }
            }
            // This runs for every state, so completed and failed tasks are queued too, not only
            // pending ones.
            lock.tasks.add(task);
        }
    }
}
