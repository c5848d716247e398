/*
 * A foreground service that boosts audio output. onCreate makes the LoudnessEnhancer and applies
 * the saved boost. Pages call the binder to change the gain and the floor, and to show, hide or
 * rebuild the floating windows. Each gain change posts MSG_REFRESH_NOTIFICATION to the main-thread
 * handler, which VolumeMessageHandler processes. The notification comes from showBoostNotification
 * and stopForegroundNotification.
 */
package com.calrenor.devteam.speaker.booster.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BoostStatusNotifier;
import com.calrenor.devteam.speaker.booster.ui.view.ExtraVolumeAidl;
import com.calrenor.devteam.speaker.booster.ui.view.FloatingWindowController;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeMessageHandler;

/**
 * Foreground service that boosts the device's output: a LoudnessEnhancer on the global output
 * session 0, whose target gain (0..8000) the pages set through the binder. The notification shows
 * the saved boost while it is above zero.
 */
public class ExtraVolumeService extends Service {
    public static final int INITIAL_ZERO = 0;
    public static final int MSG_REFRESH_NOTIFICATION = 101;
    public static final int NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "extra_volume";

    /**
     * On the main looper, so refresh messages sent from binder threads are handled on the main
     * thread.
     */
    public Handler handler;
    public LoudnessEnhancer loudnessEnhancer;
    public int volume = INITIAL_ZERO;
    /**
     * Floor for the gain; setVolume never goes below it.
     */
    public int minVolume = INITIAL_ZERO;
    /**
     * Mirrors whether startForeground is in effect.
     */
    public boolean foreground;
    public final BoostBinder binder = new BoostBinder();
    public FloatingWindowController floatingController;

    /** The binder the pages hold as ExtraVolumeAidl. */
    public class BoostBinder extends ExtraVolumeAidl.ExtraVolumeStub {
        public ExtraVolumeService getService() {
            return ExtraVolumeService.this;
        }

        @Override
        public void reset() {
            getService().reset();
        }

        @Override
        public void setMinVolume(int val) {
            getService().setMinVolume(val);
        }

        @Override
        public void setVolume(int val) {
            getService().setVolume(val);
        }

        @Override
        public void startBoost() {
            getService().startBoost();
        }

        @Override
        public void stopBoost() {
            getService().stopBoost();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper(), new VolumeMessageHandler(this));
        try {
            // The constructor can throw on devices without the effect. The field then stays null,
            // and every user checks for null.
            loudnessEnhancer = new LoudnessEnhancer(0);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The boost saved by the knobs is applied again when the service is created.
        setVolume(AppUtils.readVolume());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService: go to the foreground at once, then let the
        // handler drop the notification if there is nothing to boost.
        showBoostNotification((int) AppUtils.convertVolume(AppUtils.readVolume()));
        handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Drops pending refresh messages so none runs after the service is gone.
        handler.removeCallbacksAndMessages(null);
        stopBoost();
        if (loudnessEnhancer != null) {
            // Frees the native effect. The null that follows makes later setVolume calls skip the
            // enhancer.
            loudnessEnhancer.release();
            loudnessEnhancer = null;
        }
        super.onDestroy();
    }

    /** Target gain of the enhancer, 0..8000; the enhancer runs only while the gain is above 0. */
    public void setVolume(int gain) {
        // The gain is in millibels, capped at 8000 first, then raised to the floor. For example,
        // 9000 with a floor of 0 gives 8000, and -5 with a floor of 300 gives 300; a floor above
        // 8000 wins.
        volume = Math.max(minVolume, Math.min(8000, gain));
        if (loudnessEnhancer != null) {
            try {
                loudnessEnhancer.setTargetGain(volume);
                loudnessEnhancer.setEnabled(volume > 0);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Sent on every change, even without an enhancer, so the notification follows the value.
        handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
    }

    public void setMinVolume(int min) {
        minVolume = min;
        // Raising the floor lifts the gain; lowering it leaves the gain as it is.
        if (volume < min) {
            setVolume(min);
        }
    }

    public void setEnabled(boolean enabled) {
        // Switches the effect directly, without changing volume.
        if (loudnessEnhancer != null) {
            loudnessEnhancer.setEnabled(enabled);
        }
    }

    /**
     * Shows the floating bubble (and its hidden remove zone) over other apps, when overlays are
     * allowed and the floating window is switched on; nothing while its panel is open.
     */
    public void startBoost() {
        // Boolean.TRUE.equals counts a missing value as switched off.
        if (!BoostStatusNotifier.canDrawOverlays(this) || !Boolean.TRUE.equals(BoostStatusNotifier.floatingEnabled.getValue())) {
            return;
        }
        if (floatingController == null) {
            // Made once and reused; it gets the binder so the floating UI can call back into this
            // service.
            floatingController = new FloatingWindowController(binder);
        }
        // Skipped while the window is showing, so repeated calls do not add windows twice.
        if (!floatingController.isFloatingWindowShowing()) {
            floatingController.ensureWindows();
        }
    }

    /** Removes the floating windows: panel, bubble and remove zone. */
    public void stopBoost() {
        // Nothing to remove if the floating windows were never started.
        if (floatingController != null) {
            floatingController.removeFloatingWindow();
            floatingController.removeMiniWindow();
            floatingController.removePanelWindow();
        }
    }

    /**
     * The overlay permission has just been granted (the only caller): the floating window is
     * switched on and its windows are made again.
     */
    public void reset() {
        if (BoostStatusNotifier.isGranted(this)) {
            BoostStatusNotifier.INSTANCE.notifyStatus(true);
        }
        // Stop, then start, so the windows are made again from scratch.
        stopBoost();
        startBoost();
    }

    public void showBoostNotification(int percent) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // Registering an existing channel again does not create a second one.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.boost_channel_name)).build());
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_boost_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.boost_notification_text, percent))
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        // The launch intent can be null; the notification then opens nothing when tapped.
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        Notification notification = builder.build();
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the service type is passed as well.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // Each call replaces the notification with the same id, so calling again updates its text.
        foreground = true;
    }

    public void stopForegroundNotification() {
        // true also removes the notification.
        stopForeground(true);
        foreground = false;
    }
}
