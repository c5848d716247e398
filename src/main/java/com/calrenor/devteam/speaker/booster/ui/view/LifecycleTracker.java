/*
 * Holds one shared AppOpenLifecycleTracker, created when the class loads; the class itself cannot
 * be instantiated.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The ad wrapper's lifecycle tracker that MaxVolumeApp registers: the app-open ad tracker. */
public final class LifecycleTracker {

    public static final AppOpenLifecycleTracker INSTANCE = new AppOpenLifecycleTracker();

    private LifecycleTracker() {
    }
}
