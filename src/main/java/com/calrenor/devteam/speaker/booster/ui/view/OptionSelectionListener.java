package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Marks the screen that offers the remove-ads options (MainActivity): on its resume the purchases
 * are refreshed and, for non-premium users, the lifetime purchase is observed.
 */
public interface OptionSelectionListener {
}
