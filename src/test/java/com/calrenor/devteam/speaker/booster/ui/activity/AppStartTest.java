/*
 * Follows the app's start from the launcher through its screens, building each activity from the
 * intent the one before it started. Open loads the class an intent names, sets the activity up and
 * advances the main looper by two seconds. Next takes the oldest started intent and checks its
 * target class. Preferences written before the first open choose between the first-run route and
 * the shorter later one.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.calrenor.devteam.speaker.booster.Windows;
import com.calrenor.devteam.speaker.booster.AppRestart;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleRoundView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: the launcher's policy screen, the splash, the first-run boost preview and the main
 * screen, moved on by the app's own handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Application app;

    @Before
    public void setUp() {
        // Robolectric has no audio decoder: its player needs the sample's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        app = RuntimeEnvironment.getApplication();
        // The services are bound before any activity is built.
        AppRestart.bindServices(app);
    }

    private Intent launcherIntent() {
        // The first test expects this intent to resolve to PolicyActivity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Builds the activity an intent names, lets its handlers run, and returns it. */
    private Activity open(Intent intent) throws Exception {
        // asSubclass fails straight away if the intent names a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Two seconds covers handlers posted with a delay, such as the splash moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Each call takes the oldest intent not yet read, so it consumes one; a null result means
        // nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started after " + activity.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstLaunchGoesPolicySplashPreviewMain() throws Exception {
        Activity policy = open(launcherIntent());
        assertTrue(policy instanceof PolicyActivity);
        policy.findViewById(R.id.policy_agree).performClick();
        // Agreeing finishes the policy screen and starts the splash.
        assertTrue(policy.isFinishing());

        Activity splash = open(next(policy, SplashActivity.class));
        Activity preview = open(next(splash, SplashVolumeActivity.class));
        preview.findViewById(R.id.ll_next).performClick();

        MainActivity main = (MainActivity) open(next(preview, MainActivity.class));
        // Two pages, which backOnEqPageReturnsToBoostPage treats as boost at 0 and the equaliser
        // at 1.
        assertEquals(2, main.mVpContent.getAdapter().getCount());
    }

    @Test
    public void laterLaunchGoesSplashMain() throws Exception {
        // Writing FIRST_TIME_OPEN as false with a start count of one sends the policy screen
        // straight to the splash, and the splash straight to the main screen.
        AppUtils.putBoolean(app, "FIRST_TIME_OPEN", false);
        // commit writes synchronously, so the values are stored before the launcher opens.
        AppUtils.getEditor(app).putInt("StartAppCount", 1).commit();

        Activity policy = open(launcherIntent());
        assertTrue(policy.isFinishing());
        Activity splash = open(next(policy, SplashActivity.class));
        next(splash, MainActivity.class);
    }

    @Test
    public void previewKnobSetsLoudnessGain() throws Exception {
        SplashVolumeActivity preview = (SplashVolumeActivity) open(new Intent(app, SplashVolumeActivity.class));
        NeedleRoundView knob = preview.mNRBoost;
        float cx = knob.centerX;
        float cy = knob.centerY;
        long t = SystemClock.uptimeMillis();
        // a quarter turn clockwise: from right of the centre to below it
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx + 40, cy, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, cx, cy + 40, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, cx, cy + 40, 0));

        // Maps the knob angle to progress; for example, degree 180 gives (180 - 48) * 100 / 264 =
        // 50, and the gain is 50 * 80 = 4000.
        float progress = (knob.getDegree() - 48f) * 100f / 264f;
        assertTrue(progress > 0);
        // Both sides are cut to int, so fractions of the gain cannot fail the compare.
        assertEquals((int) (progress * 80), (int) preview.loudnessEnhancer.getTargetGain());
    }

    @Test
    public void drawerSharesMailsFeedbackOpensPolicyAndFallsBackToToastWithoutStore() throws Exception {
        MainActivity main = (MainActivity) open(new Intent(app, MainActivity.class));
        // Drains the intent the main screen started by itself, so the next read returns the share
        // chooser.
        shadowOf(main).getNextStartedActivity(); // whatever the start opened
        main.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with a store details link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        main.findViewById(R.id.ll_feedback).performClick();
        // Feedback and policy are started from the application context, so they are read from the
        // application's shadow.
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(";v1"));

        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_policy).performClick();
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(app).getNextStartedActivity().getDataString());

        // no store app: the market link fails and the toast asks for Google Play
        shadowOf(app).checkActivities(true);
        // With checkActivities(true), starting an intent that no activity resolves throws, which
        // sends the more-apps click down its toast branch.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        main.findViewById(R.id.ll_more_app).performClick();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.install_google_play)));
    }

    @Test
    public void drawerRowTopRightTipAndWhatsNewPopupOpenEdgeLighting() throws Exception {
        MainActivity main = (MainActivity) open(new Intent(app, MainActivity.class));
        shadowOf(main).getNextStartedActivity(); // whatever the start opened
        main.findViewById(R.id.ll_edge_lighting).performClick();
        // The drawer row opens the edge-lighting screen.
        next(main, EdgeLightingEditActivity.class);

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        main.findViewById(R.id.main_iv_top_right_tip_edge_lighting).performClick();
        // The top-right tip opens the same screen.
        next(main, EdgeLightingEditActivity.class);

        // the second main screen shows the what's-new popup, whose Explore opens it too
        MainActivity second = (MainActivity) open(new Intent(app, MainActivity.class));
        shadowOf(second).getNextStartedActivity();
        Windows.find(R.id.dialog_ele_iv_explore).performClick();
        next(second, EdgeLightingEditActivity.class);
    }

    @Test
    public void backOnEqPageReturnsToBoostPage() throws Exception {
        MainActivity main = (MainActivity) open(new Intent(app, MainActivity.class));
        main.mIvEq.performClick();
        // The equaliser icon moves the pager to page 1.
        assertEquals(1, main.mVpContent.getCurrentItem());
        main.onBackPressed();
        assertEquals(0, main.mVpContent.getCurrentItem());
        // Back on the equaliser page returns to page 0 and does not finish the activity.
        assertTrue(!main.isFinishing());
    }

    @Test
    public void leavingStopsTheServiceOnlyWithoutBoost() throws Exception {
        // With no saved degree, leaving the main screen stops ExtraVolumeService.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertEquals("com.calrenor.devteam.speaker.booster.service.ExtraVolumeService",
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Degree 138 gives (138 - 48) * 100 / 264, about 34 progress under the mapping above, so a
        // boost is on and no service stop is requested.
        AppUtils.saveDegree(138f);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertNull(shadowOf(app).getNextStoppedService());
    }
}
