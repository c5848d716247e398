/*
 * Declares an interface with no members, so any class can implement it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface EmptyMarker {}
