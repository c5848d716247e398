/*
 * Ensures VolumeManager turns volume and ringer broadcasts into listener calls chosen by stream,
 * and stops making them after unregister. The listener records each call as text in one list, so a
 * single list comparison checks both which calls happened and their order.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VolumeManagerTest {
    private final List<String> calls = new ArrayList<>();

    private final VolumeManager.VolumeManagerListener listener = new VolumeManager.VolumeManagerListener() {
        @Override public void onVolumeChanged(int volume) { calls.add("volume " + volume); }
        @Override public void onMusicVolumeChanged(int volume) { calls.add("music " + volume); }
        @Override public void onRingVolumeChanged(int volume) { calls.add("ring " + volume); }
        @Override public void onVibrationSelected() { calls.add("vibration"); }
    };

    private void send(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Delivers this broadcast before the next one is sent, which keeps the recorded order.
        ShadowLooper.idleMainLooper();
    }

    private static Intent volumeChanged(int stream, int value) {
        return new Intent(VolumeManager.VOLUME_CHANGED_ACTION)
                .putExtra(VolumeManager.EXTRA_VOLUME_STREAM_TYPE, stream)
                .putExtra(VolumeManager.EXTRA_VOLUME_STREAM_VALUE, value);
    }

    @Test
    public void broadcastsReachTheListenerByStreamUntilUnregistered() {
        Application app = RuntimeEnvironment.getApplication();
        VolumeManager manager = new VolumeManager(app);
        manager.register(listener);

        // A music-stream change produces two calls: the general volume call first, then the music
        // call.
        send(volumeChanged(AudioManager.STREAM_MUSIC, 7));
        // A ring-stream change produces only the ring call.
        send(volumeChanged(AudioManager.STREAM_RING, 3));
        send(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION)
                .putExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_VIBRATE));
        manager.unregister();
        send(volumeChanged(AudioManager.STREAM_MUSIC, 2));

        // The music change sent after unregister adds nothing to the list.
        assertEquals(List.of("volume 7", "music 7", "ring 3", "vibration"), calls);
    }
}
