/*
 * Runnable posted for the floating panel.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Run shortly after the panel opens, off the main thread: registers the music player receivers
 * with the panel as listener (as MainActivityInitializer does for the main screen) and keeps them
 * on the controller, which unregisters them when the panel goes.
 */
public final class ScheduledTask implements Runnable {
    public final FloatingWindowController controller;

    public ScheduledTask(FloatingWindowController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        BigFloatingWindow window = controller.floatingWindow;
        // Skips registration when the panel was removed before the task ran, so no receivers are
        // registered for a panel that is gone.
        if (window != null) {
            controller.receivers = MusicPlayerReceiver.registerAll(controller.context, window);
        }
    }
}
