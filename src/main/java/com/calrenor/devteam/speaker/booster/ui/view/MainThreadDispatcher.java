/*
 * Abstract scheduler for Runnables: immediate, delayed or front-of-queue posting, cancellation,
 * and a check for whether dispatch is needed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public abstract class MainThreadDispatcher {
    public abstract void post(@NonNull Runnable runnable);
    public abstract void postDelayed(@NonNull Runnable runnable, long delayInMillis);
    public abstract boolean isDispatchNeeded();
    public abstract void postAtFront(@NonNull Runnable runnable);
    public abstract void cancel(@NonNull Runnable runnable);
}
