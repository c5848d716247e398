/*
 * Checks MainActivity's now-playing row, play button and spectrum LEDs against Robolectric shadows
 * of broadcasts, AudioManager, permissions and Visualizer. Every test goes through start(), which
 * builds the activity and then drains its scheduler. Draining it ensures that the player receivers
 * registered on that thread exist before a broadcast is sent. The visualizer tests show that
 * visualizerThread exists only once RECORD_AUDIO is granted, either before launch or through the
 * first-start dialog's permission request. A fed waveform then drives the left LED level.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.audiofx.Visualizer;
import android.view.KeyEvent;

import com.calrenor.devteam.speaker.booster.AppRestart;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.Waits;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.LedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVisualizer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The main screen's now-playing row, play button and spectrum LEDs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNowPlayingTest {

    /**
     * Binds services, builds the activity, and returns it only after the scheduler's queued
     * start-up work has finished.
     */
    private MainActivity start() throws InterruptedException {
        AppRestart.bindServices(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivityInitializer registers the player receivers on the scheduler thread.
        activity.scheduler.shutdown();
        // shutdown lets already queued tasks run but takes no new ones. Waiting for termination
        // (up to 5 seconds) therefore makes receiver registration complete before any test
        // broadcasts.
        activity.scheduler.awaitTermination(5, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void playerMetachangedShowsTitleAndArtist() throws InterruptedException {
        MainActivity activity = start();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.music.metachanged")
                .putExtra("artist", "Band").putExtra("track", "Song").putExtra("playing", true));
        // Delivers the queued broadcast on the main looper so the receiver has updated the labels
        // before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals("Song", activity.mTvSongName.getText().toString());
        assertEquals("Band", activity.mTvArtist.getText().toString());
    }

    @Test
    public void playButtonSendsMediaKey() throws InterruptedException {
        MainActivity activity = start();
        activity.findViewById(R.id.iv_play_button).performClick();
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The shadow records each event passed to dispatchMediaKeyEvent; the first one must carry
        // the play/pause key code.
        List<KeyEvent> events = shadowOf(audioManager).getDispatchedMediaKeyEvents();
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, events.get(0).getKeyCode());
    }

    @Test
    public void firstStartDialogAsksForTheMicrophoneAndAGrantStartsTheVisualizer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the app as on its first start so launch shows the first-start dialog with its
        // allow option.
        AppUtils.putBoolean(app, "is_first_start_app", true);
        MainActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Until the permission is granted, no visualizer thread is created.
        assertNull(activity.visualizerThread);

        // Robolectric does not call onRequestPermissionsResult itself. The permission is granted
        // in the shadow first so that any check made in the callback passes, and then the callback
        // is called by hand.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.visualizerThread.display);
    }

    @Test
    public void grantedMicrophoneStartsVisualizerAndAFrameMovesTheLeds() throws Exception {
        // Granting before launch makes the activity start the visualizer straight away instead of
        // asking.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = start();
        assertTrue(activity.visualizerThread.display);
        // The shadow lets the test supply the waveform that the real Visualizer would capture.
        ShadowVisualizer visualizer = Shadow.extract(activity.visualizerHelper.visualizer);
        visualizer.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                // 0xC0 is 192, which sits 64 above the 128 centre of Visualizer's unsigned 8-bit
                // waveform; that is the peak of 64 named below.
                Arrays.fill(waveform, (byte) 0xC0);
                return Visualizer.SUCCESS;
            }
        });
        LedView led = activity.findViewById(R.id.led_left);
        // a waveform peak of 64 gives level 768, which lights 15 of 27 LEDs (frames read before the
        // source was set show other levels)
        Waits.await(() -> led.getLevelNum() == 15);
    }
}
