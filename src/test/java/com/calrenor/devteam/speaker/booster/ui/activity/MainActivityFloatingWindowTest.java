package com.calrenor.devteam.speaker.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.calrenor.devteam.speaker.booster.AppRestart;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.SmallFloatingWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The drawer's floating-window row: permission popup, overlay settings, then the bubble. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityFloatingWindowTest {

    private static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        return shadow.getViews();
    }

    private static View find(int id) {
        for (View window : windows()) {
            View view = window.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void allowThenGrantingOverlaysInSettingsStartsTheBubble() {
        ShadowSettings.setCanDrawOverlays(false);
        AppRestart.bindServices(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.ll_floating_window).performClick();
        ShadowLooper.idleMainLooper();
        find(R.id.btn_allow_permission).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());

        // The user allows overlays in settings and comes back.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();

        boolean bubble = false;
        for (View window : windows()) {
            bubble |= window instanceof SmallFloatingWindow && window.isShown();
        }
        assertTrue(bubble);
    }
}
