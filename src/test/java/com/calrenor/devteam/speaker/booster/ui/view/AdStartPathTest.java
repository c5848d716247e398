package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The ad calls on the start path, with the no-ad stand-in under them. */
@RunWith(RobolectricTestRunner.class)
public class AdStartPathTest {

    /** A screen that waits for the ad SDK before it goes on, as the splash does. */
    public static class WaitingScreen extends Activity implements LoadListener {
        int loadedCalls;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }

        @Override
        public void onLoaded() {
            loadedCalls++;
        }
    }

    @Test
    public void waitingScreenHearsOnceThatLoadingFinished() {
        Application app = RuntimeEnvironment.getApplication();
        // Registered once, as MaxVolumeApp registers it (it may already have).
        app.unregisterActivityLifecycleCallbacks(LifecycleTracker.INSTANCE);
        app.registerActivityLifecycleCallbacks(LifecycleTracker.INSTANCE);
        try {
            WaitingScreen screen = Robolectric.buildActivity(WaitingScreen.class).setup().get();
            ShadowLooper.idleMainLooper();

            assertEquals(1, screen.loadedCalls);
        } finally {
            app.unregisterActivityLifecycleCallbacks(LifecycleTracker.INSTANCE);
        }
    }

    @Test
    public void enterInterstitialReportsNoAdAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Boolean[] shown = {null};

        InterstitialAdManager.getInstance().showAd(activity, "Inter_Enter", new AdCallback() {
            @Override
            public void onResult(boolean result) {
                shown[0] = result;
            }
        });

        assertNotNull(shown[0]);
        assertFalse(shown[0]);
    }
}
