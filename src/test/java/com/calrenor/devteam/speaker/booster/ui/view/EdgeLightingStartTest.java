package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;
import com.calrenor.devteam.speaker.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingStartTest {

    /** Lets the background inserts run and their results reach the main thread. */
    private static List<ColorGroup> builtInThemesAfterWork() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ColorGroupRepository.colorDao.selectAllCustom();
    }

    @Test
    public void startSeedsTheBuiltInThemesOnce() throws InterruptedException {
        MaxVolumeApp app = (MaxVolumeApp) RuntimeEnvironment.getApplication();
        List<ColorGroup> themes = builtInThemesAfterWork();
        assertEquals(8, themes.size());
        assertArrayEquals(new int[]{ContextCompat.getColor(app, R.color.edge_lighting_theme_default1_1),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default1_2)}, themes.get(0).getColors());
        assertEquals("icon_border_style_default_16", themes.get(5).patternResName);

        // a later start finds them and adds none
        ColorGroupRepository.instance.loadDefaultColor(new ChannelCallback(app));
        assertEquals(8, builtInThemesAfterWork().size());
    }
}
