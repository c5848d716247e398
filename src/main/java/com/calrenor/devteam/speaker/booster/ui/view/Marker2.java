/*
 * An empty interface with no methods, used only as a type marker.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface Marker2 {
}
