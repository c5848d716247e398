// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** A screen that waits for the ad SDK to finish loading before it goes on (the splash). */
public interface LoadListener {

    void onLoaded();

    /** The wrapper's name for onLoaded. */
    default void finishLoad() {
        onLoaded();
    }
}
