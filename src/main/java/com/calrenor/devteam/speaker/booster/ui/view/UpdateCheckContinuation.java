/*
 * Continuation that decides whether to save a fetched config. It compares the StoredConfig
 * versions of two tasks. It then either returns an already finished false task, or saves the
 * current config through owner.activeStore and passes the save result to StoreResultContinuation
 * on owner.executor.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class UpdateCheckContinuation implements Continuation {
    public final AnalyticsTracker owner;
    public final Task currentTask;
    public final Task latestTask;

    public UpdateCheckContinuation(AnalyticsTracker analyticsTracker, Task task, Task task2) {
        this.owner = analyticsTracker;
        this.currentTask = task;
        this.latestTask = task2;
    }

    @Override
    public final Object then(Task task) {
        AnalyticsTracker owner = this.owner;
        Task currentTask = this.currentTask;
        Task latestTask = this.latestTask;
        Task result;
        // An unsuccessful current task, or one whose result is null, yields false and saves
        // nothing.
        if (currentTask.isSuccessful() && currentTask.getResult() != null) {
            StoredConfig current = (StoredConfig) currentTask.getResult();
            // A failed latest task does not block saving; only a successful latest task with an
            // equal version skips it.
            if (latestTask.isSuccessful()) {
                StoredConfig latest = (StoredConfig) latestTask.getResult();
                // Nothing to do when both configs carry the same version.
                if (latest != null && current.version.equals(latest.version)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // The returned task completes only after the save finishes and StoreResultContinuation
            // has run on owner.executor.
            result = owner.activeStore.save(current).continueWith(owner.executor, new StoreResultContinuation(owner));
        } else {
            result = Tasks.forResult(Boolean.FALSE);
        }
        return result;
    }
}
