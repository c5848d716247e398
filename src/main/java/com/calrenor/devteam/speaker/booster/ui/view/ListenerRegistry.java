/*
 * Contract for adding a ChangeListener and removing a ChangeObserver; the add and remove methods
 * take different types.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

import javax.annotation.Nonnull;

public interface ListenerRegistry {
    void registerListener(@NonNull ChangeListener listener);

    void unregisterListener(@Nonnull ChangeObserver listener);
}
