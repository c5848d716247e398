/*
 * Holds a map from string keys to string Tasks, guarded by this instance's lock, together with the
 * Executor supplied at construction.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.Executor;

public class TaskCache {

    /**
     * ArrayMap is not thread-safe, so every read or write must hold this TaskCache's monitor.
     */
    @GuardedBy("this")
    public final Map<String, Task<String>> tasks = new ArrayMap();
    public final Executor executor;

    public TaskCache(Executor executor) {
        this.executor = executor;
    }
}
