/*
 * Runnable that sets the LED level on the main activity's player page to the stored volume.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

public final class SafeCallRunnable implements Runnable {
    public final MainActivity activity;
    public final int volume;

    public SafeCallRunnable(MainActivity activity, int volume) {
        this.activity = activity;
        this.volume = volume;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        int volume = this.volume;
        LevelListener playerPage = activity.playerPage;
        // The page is read when the task runs, not when it is built. A null page skips the update,
        // and any exception thrown by setLedLevel is swallowed.
        if (playerPage != null) {
            try {
                playerPage.setLedLevel(volume);
            } catch (Exception ignored) {
            }
        }
    }
}
