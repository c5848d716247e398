/*
 * Callback that is handed a new integer index when one changes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface IndexListener {

    void onIndexChanged(int index);
}
