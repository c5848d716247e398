/*
 * Empty interface with no members; it serves as a type tag.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

    public interface Marker {
    }
