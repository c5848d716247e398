/*
 * setLedLevel is the only abstract method. Every other hook has an empty default, and
 * isSessionReady answers false unless a page overrides it, so a page does not count as ready by
 * default.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * A main-screen page that shows the visualizer level on its LED columns. The other callbacks are
 * optional for a page.
 */
public interface LevelListener {

    void setLedLevel(int level);

    default boolean isSessionReady() {
        return false;
    }

    default void onLevelChanged(int level) {
    }

    default void onProgressChanged(int progress) {
    }

    default void onPresetStateChanged(int state) {
    }

    default void onVisibilityChanged2(boolean visible) {
    }

    default void onStateStarted() {
    }

    default void onStateConnected() {
    }

    default void onStateCancelled() {
    }

    default void onPowerChanged(boolean on) {
    }
}
