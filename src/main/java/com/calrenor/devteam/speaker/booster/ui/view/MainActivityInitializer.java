/*
 * Runnable that calls MusicPlayerReceiver.registerAll with the activity's context and the activity
 * itself, and stores the returned value in the activity's receivers field.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

public final class MainActivityInitializer implements Runnable {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        mainActivity.receivers = MusicPlayerReceiver.registerAll(mainActivity.context, mainActivity);
    }
}
