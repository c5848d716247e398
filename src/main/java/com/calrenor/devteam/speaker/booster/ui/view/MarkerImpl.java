/*
 * A single shared instance implementing the empty Marker2 interface.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class MarkerImpl implements Marker2 {
    public static final MarkerImpl INSTANCE = new MarkerImpl();
}
