package com.calrenor.devteam.speaker.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MaxVolumeApp joins the build with "The program starts"
public class SettingVibrateActivityWithFreeMusicTest {

    @Test
    public void pickingContinuousStoresModeTwoAndCloses() {
        SettingVibrateActivityWithFreeMusic activity =
                Robolectric.buildActivity(SettingVibrateActivityWithFreeMusic.class).setup().get();
        assertTrue(activity.mIvIntermittent.isSelected());
        activity.findViewById(R.id.ll_continuous).performClick();
        assertEquals(2, AppUtils.getIntPreference(activity, "vibrate_mode", 1));
        assertTrue(activity.isFinishing());

        SettingVibrateActivityWithFreeMusic reopened =
                Robolectric.buildActivity(SettingVibrateActivityWithFreeMusic.class).setup().get();
        assertTrue(reopened.mIvContinuous.isSelected());
    }
}
