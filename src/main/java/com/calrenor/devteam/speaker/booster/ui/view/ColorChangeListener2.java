/*
 * Implementers write only invoke; a finished drag reaches the same code through the default
 * onDragFinished.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The colour list changed by a gesture: an add tap, or a drag that ended. */
public interface ColorChangeListener2 {
    void invoke();

    default void onDragFinished() {
        invoke();
    }
}
