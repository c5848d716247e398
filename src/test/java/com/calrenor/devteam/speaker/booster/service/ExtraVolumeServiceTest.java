/*
 * Starts ExtraVolumeService with a saved boost and checks that the loudness enhancer gain and the
 * foreground notification text follow it. It then drops the boost to zero, both through the bound
 * ExtraVolumeAidl interface and in the saved degree, and checks that the enhancer is off and the
 * foreground state is stopped.
 */
package com.calrenor.devteam.speaker.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.ExtraVolumeAidl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class ExtraVolumeServiceTest {

    @Test
    public void boostGainDrivesTheEnhancerAndTheNotification() throws Exception {
        // A gain of 2000 out of 8000 is a quarter of the range, which is why the notification
        // below reads 25%.
        AppUtils.saveDegree(AppUtils.valueToDegree(2000, 8000));
        // startCommand(0, 1) passes no flags and start id 1.
        ExtraVolumeService service = Robolectric.buildService(ExtraVolumeService.class).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        // The saved boost is applied when the service starts.
        assertEquals(2000, (int) service.loudnessEnhancer.getTargetGain());
        ShadowService shadow = shadowOf(service);
        assertEquals("Volume boost 25%", shadow.getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));

        ExtraVolumeAidl binder = ExtraVolumeAidl.ExtraVolumeStub.asInterface(service.onBind(new Intent()));
        binder.setVolume(0);
        // The saved degree is set to match the zero volume before the looper runs.
        AppUtils.saveDegree(AppUtils.valueToDegree(0, 8000));
        ShadowLooper.idleMainLooper();
        assertEquals(0, (int) service.loudnessEnhancer.getTargetGain());
        assertFalse(service.loudnessEnhancer.getEnabled());
        // With no boost left, the enhancer is disabled and the service leaves the foreground.
        assertTrue(shadow.isForegroundStopped());
    }
}
