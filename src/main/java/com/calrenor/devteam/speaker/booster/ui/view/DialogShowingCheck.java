/*
 * A single query that callers use to check a screen's dialog state without knowing its dialogs.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * A screen that tells whether one of its dialogs is showing.
 */
public interface DialogShowingCheck {
    boolean isDialogShowing();
}
