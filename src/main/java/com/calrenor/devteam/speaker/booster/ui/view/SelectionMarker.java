/*
 * Empty interface with no methods; implementing it only marks a type.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface SelectionMarker {
    // marker interface
}
