/*
 * Subclasses choose the threads; only direct scheduling of one Runnable is required.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** Runs a task on its thread or threads; the Disposable cancels it while it has not run. */
public abstract class Scheduler {
    public abstract Disposable scheduleDirect(Runnable run);
}
