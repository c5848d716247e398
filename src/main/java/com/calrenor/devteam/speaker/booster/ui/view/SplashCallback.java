/*
 * Handles the splash activity's handler messages. What 200 sets activity.ready and then launches
 * the next screen, 201 only launches it, and any other code returns false so that the handler
 * deals with it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashActivity;

/**
 * The splash handler: 200 (loading finished) marks the splash ready and moves on; 201 (sent on
 * resume while ready) moves on.
 */
public final class SplashCallback implements Handler.Callback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 200) {
            activity.ready = true;
        } else if (msg.what != 201) {
            return false;
        }
        // Both 200 and 201 reach this line, so every handled message launches the next screen
        // once.
        activity.launchNextScreen();
        return true;
    }
}
