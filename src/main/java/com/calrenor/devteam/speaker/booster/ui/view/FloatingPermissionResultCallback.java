/*
 * Handles the result of the floating-window permission request started from MainActivity. On API
 * 23 and newer it checks whether the permission is now granted and logs the outcome. If it is
 * granted, it also resets the activity's bound music service through its AIDL interface.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Build;
import android.os.RemoteException;

import androidx.activity.result.ActivityResultCallback;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

public final class FloatingPermissionResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public FloatingPermissionResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        // Below API 23 the result is ignored.
        if (Build.VERSION.SDK_INT >= 23) {
            if (BoostStatusNotifier.isGranted(mainActivity)) {
                Analytics.log("floating_permission_click", "allow_finish");
                try {
                    ExtraVolumeAidl musicService = mainActivity.musicService;
                    // If no service is bound, only the log entry is written.
                    if (musicService != null) {
                        musicService.reset();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Analytics.log("floating_permission_click", "allow_unfinish");
            }
        }
    }
}
