/*
 * A page opts in by overriding; the default declines and leaves the press to the host.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** A page that may take the back press first; true when it did. */
public interface BackPressHandler {
    default boolean handleBackPressed() {
        return false;
    }
}
