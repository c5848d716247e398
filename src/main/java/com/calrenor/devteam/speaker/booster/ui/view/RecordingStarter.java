/*
 * Starts MainActivity's visualizer at most once while started stays true. Calls from other
 * activities, before resume or without RECORD_AUDIO return without setting the flag, so a later
 * call can still start it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

/**
 * Starts capturing the output for the spectrum LEDs once per MainActivity creation (onCreate
 * clears started), when RECORD_AUDIO is granted and the activity is resumed; onResume starts it
 * on its own otherwise.
 */
public final class RecordingStarter {
    public static boolean started;

    private RecordingStarter() {
    }

    public static void start(Activity activity) {
        if (started || !(activity instanceof MainActivity)) {
            return;
        }
        MainActivity mainActivity = (MainActivity) activity;
        if (mainActivity.resumed && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // Set before the check below, so the flag becomes true even when a visualizer is
            // already displaying and none is started.
            started = true;
            if (mainActivity.visualizerThread == null || !mainActivity.visualizerThread.display) {
                mainActivity.startVisualizer();
            }
        }
    }
}
