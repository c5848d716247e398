/*
 * Wraps AudioManager for the music, ring, alarm and call streams, with several names for each
 * operation. It holds one listener at a time: setListener and its aliases replace it and call
 * start, which registers one receiver on the stored context for volume and ringer-mode broadcasts.
 * dispatch then turns each broadcast into the matching listener callbacks. unregister and its
 * aliases drop both the listener and the receiver; until then the receiver stays registered on
 * that context.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import android.os.Build;

/**
 * System volumes and ringer mode for the screens and the floating panel. While a listener is
 * registered, volume and ringer-mode broadcasts are handed on to it.
 */
public class VolumeManager {
    /**
     * Broadcast action and extras matched by these exact strings; the extras carry the stream type
     * and its new index.
     */
    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    public static final String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";

    public final Context context;
    public final AudioManager audioManager;
    public VolumeManagerListener listener;
    public BroadcastReceiver receiver;

    public VolumeManager(Context context) {
        // Uses the application context when there is one, so the receiver and AudioManager do not
        // hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Callbacks of every screen that listens; each overrides the ones it uses. */
    public interface VolumeManagerListener {
        /** Music volume index changed. */
        default void onVolumeChanged(int volume) {}

        default void onAudioEvent(int type) {}

        default void onVolumeSet(int volume) {}

        default void onVolumeSettingChanged(int setting) {}

        default void onFocusLost() {}

        default void onFocusGained() {}

        default void onPlaybackStopped() {}

        default void onStatusChanged(int status) {}

        default void onProgressChanged(int progress) {}

        default void onValueChanged(int value) {}

        default void onRingVolumeChanged(int volume) {}

        default void onAlarmVolumeChanged(int volume) {}

        default void onMusicVolumeChanged(int volume) {}

        default void onCallVolumeChanged(int volume) {}

        default void onSoundSelected() {}

        default void onVibrationSelected() {}

        default void onSilentSelected() {}
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    public int getMaxVolume() {
        // Music stream maximum; getVolume and its aliases read the current index on the same
        // scale.
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getCurrentVolume() {
        return getVolume();
    }

    public int getVolumeProgress() {
        return getVolume();
    }

    public int getMusicVolume() {
        return getVolume();
    }

    public int getMaxMusicVolume() {
        return getMaxVolume();
    }

    public int getMaxRingVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
    }

    public int getMaxAlarmVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
    }

    public int getMaxCallVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
    }

    public int getRingerMode() {
        return audioManager.getRingerMode();
    }

    public void setStreamVolume(int stream, int index) {
        // Flags 0 shows no system volume panel and plays no feedback sound.
        audioManager.setStreamVolume(stream, index, 0);
    }

    public void setVolume(int stream, int index) {
        setStreamVolume(stream, index);
    }

    public void setListener(VolumeManagerListener l) {
        // Replaces any earlier listener; only the latest one hears broadcasts.
        listener = l;
        start();
    }

    public void register(VolumeManagerListener l) {
        setListener(l);
    }

    public void startListening(VolumeManagerListener l) {
        setListener(l);
    }

    public void attachWindow(VolumeManagerListener window) {
        setListener(window);
    }

    /** Starts the broadcasts; the listener is the one already set. */
    public void start() {
        // A receiver already exists, so a second call neither registers again nor doubles the
        // callbacks.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                dispatch(intent);
            }
        };
        IntentFilter filter = new IntentFilter(VOLUME_CHANGED_ACTION);
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        // From API 33 the three-argument form with an exported flag is used; older versions only
        // have the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void dispatch(Intent intent) {
        // Read once into a local, so clearing listener afterwards cannot null it in the middle of
        // a dispatch.
        VolumeManagerListener l = listener;
        if (l == null) {
            return;
        }
        if (AudioManager.RINGER_MODE_CHANGED_ACTION.equals(intent.getAction())) {
            // A missing ringer extra falls back to the current mode. NORMAL and any unknown value
            // call onSoundSelected.
            switch (intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, getRingerMode())) {
                case AudioManager.RINGER_MODE_SILENT:
                    l.onSilentSelected();
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    l.onVibrationSelected();
                    break;
                default:
                    l.onSoundSelected();
            }
            return;
        }
        // A missing stream extra gives -1, which matches no case below, so nothing is called.
        int stream = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);
        // A missing value extra falls back to the stream's current volume; it falls back to 0 only
        // when the stream is -1.
        int index = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, stream < 0 ? 0 : audioManager.getStreamVolume(stream));
        // A music broadcast with value 9 calls onVolumeChanged(9) and then
        // onMusicVolumeChanged(9); streams outside these four are ignored.
        switch (stream) {
            case AudioManager.STREAM_MUSIC:
                l.onVolumeChanged(index);
                l.onMusicVolumeChanged(index);
                break;
            case AudioManager.STREAM_RING:
                l.onRingVolumeChanged(index);
                break;
            case AudioManager.STREAM_ALARM:
                l.onAlarmVolumeChanged(index);
                break;
            case AudioManager.STREAM_VOICE_CALL:
                l.onCallVolumeChanged(index);
                break;
        }
    }

    public void unregister() {
        // Cleared first, so dispatch returns early for any broadcast that still arrives.
        listener = null;
        if (receiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; that exception is ignored here.
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            // Reset so that a later start registers a new receiver.
            receiver = null;
        }
    }

    public void stopListening() {
        unregister();
    }

    public void release() {
        unregister();
    }
}
