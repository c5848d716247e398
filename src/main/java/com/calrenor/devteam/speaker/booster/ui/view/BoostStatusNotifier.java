/*
 * Keeps floatingEnabled, a process-wide LiveData that starts false and is set by notifyStatus.
 * checkOverlayPermission sets it true and starts the boost in the activity's music service only
 * when overlays may be drawn. Without the permission it does nothing, leaving the flag and the
 * service unchanged.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

/**
 * Whether the floating boost window is wanted, and the overlay permission it needs.
 */
public final class BoostStatusNotifier {
    public static final BoostStatusNotifier INSTANCE = new BoostStatusNotifier();
    public static final MutableLiveData<Boolean> floatingEnabled = new MutableLiveData<>(Boolean.FALSE);

    private BoostStatusNotifier() {
    }

    public static boolean canDrawOverlays(Context context) {
        // Below API 23 there is no runtime overlay permission, so it counts as granted there.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    public static boolean isGranted(Context context) {
        return canDrawOverlays(context);
    }

    /** With the overlay permission already granted, the floating window is switched on and shown. */
    public static void checkOverlayPermission(MainActivity activity) {
        if (canDrawOverlays(activity)) {
            INSTANCE.notifyStatus(true);
            try {
                if (activity.musicService != null) {
                    activity.musicService.startBoost();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyStatus(boolean enabled) {
        // LiveData.setValue must be called on the main thread; another thread would need
        // postValue.
        floatingEnabled.setValue(enabled);
    }
}
