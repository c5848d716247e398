/*
 * A generic callback that takes two arguments and returns nothing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** A two-value callback: a chosen value and what it belongs to (a position, a payload). */
public interface ColorSelectionCallback<A, B> {
    void onColorSelected(A first, B second);
}
