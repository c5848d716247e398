/*
 * Marker type that extends ContinuationBase and declares no members of its own.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface ContinuationMarker extends ContinuationBase {
}
