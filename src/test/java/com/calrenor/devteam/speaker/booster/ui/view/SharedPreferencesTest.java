package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One preferences file: what one screen writes under one helper name, another reads under another. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesTest {

    @Test
    public void valuesWrittenThroughOneAliasAreReadThroughTheOthers() {
        Application app = RuntimeEnvironment.getApplication();
        // the vibration setting screen writes the mode, the knobs read it
        PreferenceUtils.putInt(app, "vibrate_mode", 2);
        assertEquals(2, AppUtils.getIntPreference(app, "vibrate_mode", 1));
        // MainActivity counts starts through an editor, the app start reads the count
        AppUtils.getPreferencesEditor(app).putInt("StartAppCount", 3).commit();
        assertEquals(3, AppUtils.getInt(app, "StartAppCount", 0));
        AppUtils.putBoolean(app, "HadIntoVolumeControls", true);
        assertTrue(AppUtils.getBooleanPref(app, "HadIntoVolumeControls", false));
        while (AppUtils.getLong(app, "UserFirstInstallTime", 0L) == 0L) {
            Thread.yield(); // the start's background task writes it first
        }
        AppUtils.putLong(app, "UserFirstInstallTime", 42L);
        assertEquals(42L, AppUtils.getLong(app, "UserFirstInstallTime", 0L));
    }
}
