/*
 * Shows that the degree saved by the knob and the gain saved through VolumeStore are one stored
 * value, read back in either unit.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoostValueTest {

    @Test
    public void theKnobAndTheVolumeControlsSliderShareOneBoostValue() {
        // The knob saves a degree; Volume Controls reads the gain.
        AppUtils.saveDegree(180f);
        assertEquals(4000, (int) VolumeStore.extraVolume.get());

        // Volume Controls saves a gain; the knob and the preset chips read it back.
        VolumeStore.INSTANCE.saveVolume(6000);
        assertEquals(246f, AppUtils.loadSavedDegree(), 0.001f);
        // 246 is 198 degrees past 48, and 198 / 264 = 0.75, so the level is 75 and the gain is
        // 6000.
        assertEquals(75, (int) AppUtils.degreeToLevel(AppUtils.loadSavedDegree()));

        // No boost is degree 48 exactly, which MainActivity checks before stopping the service.
        VolumeStore.INSTANCE.saveVolume(0);
        assertEquals(48f, AppUtils.getBoostValue(), 0f);
    }
}
