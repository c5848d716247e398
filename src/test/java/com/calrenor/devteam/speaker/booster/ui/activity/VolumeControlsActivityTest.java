/*
 * Checks VolumeControlsActivity's sliders and ringer buttons against the shadowed AudioManager,
 * NotificationManager and a bound ExtraVolumeService. drag() imitates a user gesture through the
 * seek bar's listener so the activity reacts as it would to a real touch. The ringer test toggles
 * notification-policy access to cover both the direct change and the permission popup that leads
 * to settings. The boost test wires bindService to a real service instance, then follows its gain,
 * the stored value and the unbind on destroy.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.service.ExtraVolumeService;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VolumeControlsActivityTest {

    /**
     * The shared application context; its audio service is the one the activity changes.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    /**
     * Calls the listener in the order of a real touch, with fromUser true, because setProgress
     * alone reports a change that is not from the user.
     */
    private static void drag(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onProgressChanged(bar, progress, true);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void eachSliderSetsItsStreamVolume() {
        VolumeControlsActivity activity = Robolectric.buildActivity(VolumeControlsActivity.class).setup().get();
        SeekBar[] bars = {activity.mSeekbarRingVolume, activity.mSeekbarAlarmVolume,
                activity.mSeekbarMusicVolume, activity.mSeekbarCallVolume};
        int[] streams = {AudioManager.STREAM_RING, AudioManager.STREAM_ALARM,
                AudioManager.STREAM_MUSIC, AudioManager.STREAM_VOICE_CALL};
        for (int i = 0; i < bars.length; i++) {
            drag(bars[i], 60);
            // Integer percentage of the stream maximum; for a maximum of 15, 60 * 15 / 100 = 9.
            assertEquals(60 * audio.getStreamMaxVolume(streams[i]) / 100, audio.getStreamVolume(streams[i]));
        }
        // Dragging the music slider to 0 marks its icon as muted.
        drag(activity.mSeekbarMusicVolume, 0);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(activity.mIvMusic.isSelected());
    }

    @Test
    public void ringerButtonsNeedNotificationPolicyAccess() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        // Starting from normal mode makes the switch to vibrate observable.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        VolumeControlsActivity activity = Robolectric.buildActivity(VolumeControlsActivity.class).setup().get();

        activity.findViewById(R.id.btn_vibration).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // The two buttons' selected states mirror the current ringer mode.
        assertTrue(activity.mSelectVibration.isSelected());
        assertFalse(activity.mSelectSound.isSelected());

        // Without access the mode stays and the permission dialog shows; its OK opens the
        // notification-policy settings for the result the screen waits for.
        shadowOf(nm).setNotificationPolicyAccessGranted(false);
        activity.findViewById(R.id.btn_silent).performClick();
        ShadowLooper.idleMainLooper();
        // Without policy access the silent click must not change the mode, so it stays vibrate.
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        PopupWindow popup = shadowOf((android.app.Application) app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.btn_ok).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, started.intent.getAction());
        // The screen waits for this request code when the user returns from the policy settings.
        assertEquals(10086, started.requestCode);
        // Pressing OK also dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void extraBoostSliderSetsTheServiceGainAndSavesIt() {
        ExtraVolumeService service = Robolectric.buildService(ExtraVolumeService.class).create().get();
        // Makes bindService for ExtraVolumeService hand back this instance's binder, so the slider
        // talks to a service the test can inspect.
        shadowOf((android.app.Application) app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExtraVolumeService.class), service.onBind(new Intent()));
        ActivityController<VolumeControlsActivity> controller =
                Robolectric.buildActivity(VolumeControlsActivity.class).setup();
        VolumeControlsActivity activity = controller.get();
        // Lets the posted onServiceConnected callback run so the activity holds the service before
        // the drag.
        ShadowLooper.idleMainLooper();

        drag(activity.mSeekbarVolumeBoost, 50);
        // A slider value of 50 must land as 4000 both in the LoudnessEnhancer's target gain and in
        // VolumeStore.
        assertEquals(4000, (int) service.loudnessEnhancer.getTargetGain());
        assertEquals(4000, (int) VolumeStore.extraVolume.get());

        // Leaving the screen hands the connection back.
        ServiceConnection connection = activity.serviceConnection;
        controller.pause().stop().destroy();
        assertTrue(shadowOf((android.app.Application) app).getUnboundServiceConnections().contains(connection));
    }
}
