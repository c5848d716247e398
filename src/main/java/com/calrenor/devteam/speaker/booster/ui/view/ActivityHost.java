/*
 * Consumer for the microphone-permission result: it checks the granted value, starts
 * MainActivity's visualizer on a grant, then always notifies the callback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

/**
 * Receives the answer to the microphone request: a grant starts the visualizer; either way the
 * callback runs.
 */
public class ActivityHost implements ThrowingConsumer<Object> {
    public final MainActivity activity;
    public final MainActivity.ActivityCallback callback;
    public final String permission;

    public ActivityHost(MainActivity activity, MainActivity.ActivityCallback callback, String permission) {
        this.activity = activity;
        this.callback = callback;
        this.permission = permission;
    }

    @Override
    public void accept(Object granted) {
        // Boolean.TRUE.equals treats null or any non-Boolean value as a denial instead of
        // throwing.
        if (Boolean.TRUE.equals(granted)) {
            activity.startVisualizer();
        }
        // Runs after the visualizer start, so on a grant the callback sees the visualizer already
        // running.
        callback.onResult();
    }
}
