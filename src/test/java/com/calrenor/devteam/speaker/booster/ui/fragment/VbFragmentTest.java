/*
 * Builds MainActivity against a real ExtraVolumeService and checks that the VB page's controls
 * reach both the service and the music stream. setUp stores preferences first, then registers the
 * service's binder with the shadow application. It then builds the activity and idles the looper,
 * after which tests read the page from the activity's page adapter. Gain is read back from the
 * service's loudness enhancer and volume from AudioManager. Clicks idle the looper so that posted
 * work finishes before the asserts.
 */
package com.calrenor.devteam.speaker.booster.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.calrenor.devteam.speaker.booster.service.ExtraVolumeService;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.dialog.VolumeAlertDialog;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleRoundView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The VB page: boost knob, music slider and preset chips, with the service bound as MainActivity
 * binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class VbFragmentTest {
    private ExtraVolumeService service;
    private VbFragment fragment;
    private AudioManager audio;
    private int maxVolume;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The rating prompt was answered, and this is not the first session (no second prompt on max).
        AppUtils.putBoolean(app, "rated", true);
        AppUtils.saveInt(app, "StartAppCount", 2);
        service = Robolectric.buildService(ExtraVolumeService.class).create().get();
        // This is registered before the activity is built, so a bind made during setup() receives
        // this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExtraVolumeService.class), service.onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup() before the fragment is read.
        ShadowLooper.idleMainLooper();
        // Page 0 of the adapter is the VB fragment.
        fragment = (VbFragment) activity.pageAdapter.getItem(0);
        audio = app.getSystemService(AudioManager.class);
        maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    private int gain() {
        // The target gain is cast to int, so any fraction is dropped.
        return (int) service.loudnessEnhancer.getTargetGain();
    }

    private void click(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void touch(NeedleRoundView knob, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void turningTheKnobSetsTheServiceGainAndSavesIt() {
        NeedleRoundView knob = fragment.mNRBoost;
        // c is half the width, used as the centre on both axes because the knob measures square.
        float c = knob.getWidth() / 2f;
        // A quarter turn clockwise around the drawn centre, from its right to below it: 48 + 90 degrees.
        touch(knob, MotionEvent.ACTION_DOWN, c + 40, c);
        touch(knob, MotionEvent.ACTION_MOVE, c, c + 40);
        touch(knob, MotionEvent.ACTION_UP, c, c + 40);
        ShadowLooper.idleMainLooper();

        // The needle ends at 138 degrees; the knob turns that into a gain of 2727 and also saves
        // the degree.
        assertEquals(138f, knob.getDegree(), 0.01f);
        assertEquals(2727, gain());
        assertEquals(138f, AppUtils.loadSavedDegree(), 0.1f);
    }

    @Test
    public void theKnobStaysSquareInsideAnExactWidth() {
        // Width is fixed at 300 and height may go up to 1000, yet both the ring and the needle
        // view must measure 300 by 300.
        int exact = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        int atMost = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        for (View part : new View[] {fragment.mRRBoost, fragment.mNRBoost}) {
            part.measure(exact, atMost);
            assertEquals(300, part.getMeasuredWidth());
            assertEquals(300, part.getMeasuredHeight());
        }
    }

    @Test
    public void theSliderSetsTheMusicVolume() {
        SeekBar bar = fragment.mSeekbarVolume;
        // The listener is called directly with progress 50 and fromUser true, without touching the
        // bar.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
        // The expected value is half the maximum, truncated: with a maximum of 15 it would be
        // (int) 7.5 = 7.
        assertEquals((int) (maxVolume * 0.5), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void the150ChipSetsFullVolumeAndHalfGain() {
        click(fragment.mTvPreset150);
        assertEquals(maxVolume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(4000, gain());
        assertTrue(fragment.mTvPreset150.isSelected());
    }

    @Test
    public void theMaxChipWarnsOnceThenBoostsFully() {
        click(fragment.mTvPreset200);
        // The first click on the max chip only opens the warning, so the gain stays 0 until it is
        // confirmed.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof VolumeAlertDialog && warning.isShowing());
        assertEquals(0, gain());

        // Confirming with OK applies full gain and full music volume.
        click(((VolumeAlertDialog) warning).mRlOk);
        assertEquals(8000, gain());
        assertEquals(maxVolume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // After switching to the 30 chip and back, the latest dialog is still the first one, so no
        // second warning is shown and the gain goes straight to 8000.
        click(fragment.mTvPreset30);
        click(fragment.mTvPreset200);
        assertSame(warning, ShadowDialog.getLatestDialog());
        assertEquals(8000, gain());
    }
}
