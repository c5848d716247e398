/*
 * Single-method callback that receives the new value each time it changes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** Hears a changed value. */
public interface ValueListener<T> {
    void onChanged(T value);
}
