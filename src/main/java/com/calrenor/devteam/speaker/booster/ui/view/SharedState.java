package com.calrenor.devteam.speaker.booster.ui.view;

public abstract class SharedState {
    public static final SharedDefaults defaultInstance;
    /**
     * Volatile so that a change made on one thread is seen by readers on other threads.
     */
    public volatile boolean ready = false;

    static {
        // Reading these fields makes sure both classes are initialized first.
        int primary = PrimaryInit.marker;
        int secondary = SecondaryInit.marker;
        defaultInstance = new SharedDefaults();
    }
}
