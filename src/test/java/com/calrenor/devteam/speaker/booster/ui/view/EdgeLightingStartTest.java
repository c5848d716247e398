/*
 * Confirms that app start fills the colour-group table with eight built-in edge-lighting themes
 * and that loadDefaultColor then hands back a theme. Seeding runs off the test thread, so the test
 * polls with Waits.await before reading the DAO.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.core.content.ContextCompat;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingStartTest {

    @Test
    public void startSeedsTheBuiltInThemesOnce() throws InterruptedException {
        MaxVolumeApp app = (MaxVolumeApp) RuntimeEnvironment.getApplication();
        Waits.await(() -> ColorGroupRepository.colorDao.selectAllCustom().size() >= 8);
        List<ColorGroup> themes = ColorGroupRepository.colorDao.selectAllCustom();
        // The count must be exactly eight, not just at least eight, so seeding must not add
        // duplicate rows.
        assertEquals(8, themes.size());
        assertArrayEquals(new int[]{ContextCompat.getColor(app, R.color.edge_lighting_theme_default1_1),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default1_2)}, themes.get(0).getColors());
        assertEquals("icon_border_style_default_16", themes.get(5).patternResName);

        // a later start finds a theme, so ChannelCallback seeds none
        List<ColorGroup> found = new ArrayList<>();
        // The cast fixes the Callback type for the lambda. The group arrives asynchronously, which
        // is why the wait below is needed.
        ColorGroupRepository.instance.loadDefaultColor((Callback<ColorGroup, Unit>) group -> {
            found.add(group);
            return Unit.INSTANCE;
        });
        Waits.await(() -> !found.isEmpty());
        assertNotNull(found.get(0));
    }
}
