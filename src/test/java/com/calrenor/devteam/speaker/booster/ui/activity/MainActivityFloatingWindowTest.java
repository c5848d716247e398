/*
 * Drives MainActivity's floating-window drawer row under Robolectric and checks that the
 * SmallFloatingWindow bubble ends up shown, once without and once with overlay permission. Each
 * test first fixes the overlay flag through ShadowSettings, then binds the app's services with
 * AppRestart, then builds the activity. The row click opens a popup, and Windows finds its allow
 * button after the main looper has run. Without permission that button starts the overlay settings
 * screen for a result, and the bubble appears only once the result comes back with permission
 * granted. With permission, the same button brings the bubble back directly.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calrenor.devteam.speaker.booster.Windows;
import com.calrenor.devteam.speaker.booster.AppRestart;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.BoostStatusNotifier;
import com.calrenor.devteam.speaker.booster.ui.view.SmallFloatingWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;


/** The drawer's floating-window row: permission popup, overlay settings, then the bubble. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityFloatingWindowTest {

    @Test
    public void allowThenGrantingOverlaysInSettingsStartsTheBubble() {
        ShadowSettings.setCanDrawOverlays(false);
        AppRestart.bindServices(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.ll_floating_window).performClick();
        // Runs pending main-thread work so the popup is in place before its allow button is looked
        // up.
        ShadowLooper.idleMainLooper();
        Windows.find(R.id.btn_allow_permission).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        // This is the value of Settings.ACTION_MANAGE_OVERLAY_PERMISSION, so the click must have
        // gone to the system overlay screen and not to some other screen.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());

        // The user allows overlays in settings and comes back.
        ShadowSettings.setCanDrawOverlays(true);
        // The flag is flipped before the result is delivered, so the activity's result handling
        // sees overlays as allowed.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();

        assertTrue(Windows.of(SmallFloatingWindow.class).isShown());
    }

    @Test
    public void withOverlaysAllowedTheRowBringsBackTheRemovedBubbleAtOnce() {
        ShadowSettings.setCanDrawOverlays(true);
        // The bubble was dropped on the remove zone, which switches the floating window off.
        BoostStatusNotifier.INSTANCE.notifyStatus(false);
        AppRestart.bindServices(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Precondition: the switched-off state leaves no bubble window, so the later assertion
        // proves the row click created one.
        assertNull(Windows.of(SmallFloatingWindow.class));

        activity.findViewById(R.id.ll_floating_window).performClick();
        ShadowLooper.idleMainLooper();
        // With overlays already allowed, no settings round trip is expected; the allow button
        // alone must bring the bubble back.
        Windows.find(R.id.btn_allow_permission).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(Windows.of(SmallFloatingWindow.class).isShown());
    }
}
