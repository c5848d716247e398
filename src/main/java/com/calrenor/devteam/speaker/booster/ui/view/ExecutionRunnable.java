/*
 * Runs a task and reports its outcome through the callback's future, which must be a
 * TaskRunner.FutureCallback because run() casts it: normal completion sets the future to null, and
 * a thrown Exception completes it exceptionally instead of escaping run().
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class ExecutionRunnable implements Runnable {
    public final Runnable task;
    public final TaskRunner.Callback callback;

    @Override
    public final void run() {
        Runnable task_ = this.task;
        TaskRunner.Callback callback_ = this.callback;
        try {
            task_.run();
            ((TaskRunner.FutureCallback) callback_).future.set(null);
        } catch (Exception e) {
            ((TaskRunner.FutureCallback) callback_).future.setException(e);
        }
    }


    public ExecutionRunnable(Runnable runnable, TaskRunner.Callback callback) {
        this.task = runnable;
        this.callback = callback;
    }
}
