/*
 * Builds MainActivity where no banner ad fills and checks that the banner container is gone while
 * the inner view is visible in its place.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.calrenor.devteam.speaker.booster.AppRestart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's banner, with no ad fill: the inner view shows in the banner's place. */
@RunWith(RobolectricTestRunner.class)
public class MainBannerNoFillTest {

    @Test
    public void bannerLoadFailsAndInnerViewShows() {
        AppRestart.bindServices(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-thread work so the failed banner load has been handled before
        // visibilities are read.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, activity.mClInnerAd.getVisibility());
        assertEquals(View.GONE, activity.mClBanner.getVisibility());
    }
}
