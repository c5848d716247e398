/*
 * Receives the ColorChangeAction that describes each pushed change.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** A page told of each configuration pushed into the preview. */
public interface BorderSettingCallback {
    void onSettingChanged(ColorChangeEvent.ColorChangeAction action);
}
