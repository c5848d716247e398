/*
 * Checks the vibrate-mode screen: opened fresh, it marks the intermittent option. Picking
 * continuous stores 2 under "vibrate_mode" and finishes the activity, and a newly built instance
 * reads the stored mode back and marks continuous.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingVibrateActivityWithFreeMusicTest {

    @Test
    public void pickingContinuousStoresModeTwoAndCloses() {
        SettingVibrateActivityWithFreeMusic activity =
                Robolectric.buildActivity(SettingVibrateActivityWithFreeMusic.class).setup().get();
        assertTrue(activity.mIvIntermittent.isSelected());
        activity.findViewById(R.id.ll_continuous).performClick();
        // The stored value is read straight from preferences, independent of the activity's own
        // fields.
        assertEquals(2, AppUtils.getIntPreference(activity, "vibrate_mode", 1));
        assertTrue(activity.isFinishing());

        // A second instance proves the choice was persisted and not just held in the first
        // activity's views.
        SettingVibrateActivityWithFreeMusic reopened =
                Robolectric.buildActivity(SettingVibrateActivityWithFreeMusic.class).setup().get();
        assertTrue(reopened.mIvContinuous.isSelected());
    }
}
