/*
 * Robolectric tests of the VBEQInstance singleton, the audio engine that turns presets and the
 * bass, virtualizer and enable settings into Android audio effect objects. Every test shares the
 * one INSTANCE and its static fields, so setUp clears the preset and listeners, replays the
 * start-up steps in start() and drains the main looper before the test body runs. Built-in presets
 * are fetched by name through builtIn(). The tests then compare the effect objects' bands, levels
 * and strengths with the preset data or the values set. Listener notifications are checked only
 * after ShadowLooper.idleMainLooper() has run the queued work.
 */
package com.util.vbeq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.basic.withoutbinding.SafeHandler;
import com.calrenor.devteam.speaker.booster.ui.view.ConfigCallback;
import com.calrenor.devteam.speaker.booster.ui.view.DatabaseInitCallback;
import com.calrenor.devteam.speaker.booster.ui.view.EqConfig;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class VBEQInstanceTest {
    /**
     * The same singleton serves every test, so any state one test leaves behind reaches the next
     * unless setUp or tearDown resets it.
     */
    private final VBEQInstance engine = VBEQInstance.INSTANCE;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Forced back to true so that each test starts on the ten-band dynamicsProcessing path;
        // only beforeAndroidPFiveBandEqualizerGetsMillibels switches it off and calls refresh
        // itself.
        EqConfig.isAndroidP = true;
        // Cleared before start() so that a preset or listener left by an earlier test does not
        // carry into this start.
        VBEQInstance.parameterPreset = null;
        VBEQInstance.configChangeListeners.clear();
        start();
        // Draining here means switchBassAndVirtualizerReachEffectsAndListeners counts only the
        // three changes its own setters cause.
        ShadowLooper.idleMainLooper(); // the changes the start posts
    }

    @After
    public void tearDown() {
        EqConfig.isAndroidP = true;
        VBEQInstance.enabled = false; // the engine's statics outlive the test
    }

    /** The engine's steps of MaxVolumeApp.onCreate. */
    private void start() {
        VBEQInstance.handler = new SafeHandler(context, ConfigCallback.INSTANCE, false, 4);
        VBEQInstance.appContextRef = new WeakReference<>(context);
        VBEQInstance.sensitivity = 15.0f;
        VBEQInstance.defaultLevel = 10;
        VBEQInstance.selectedIndex = 0;
        // The order matters: applyState runs last and only when restoreEnabled is set, and
        // nextStartRestoresSavedState relies on it to bring back the switch, the strengths and the
        // preset.
        engine.loadState();
        engine.refresh();
        engine.initDefaults();
        if (VBEQInstance.restoreEnabled) {
            engine.applyState(VBEQInstance.savedState.snapshot());
        }
    }

    /**
     * Matches the exact name against a fresh list from DatabaseInitCallback; a name that matches
     * nothing fails the test with an AssertionError that carries the name.
     */
    private EqParameterListPreset builtIn(String name) {
        for (EqParameterListPreset preset : new DatabaseInitCallback(context).invoke()) {
            if (preset.getName().equals(name)) {
                return preset;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void selectingPresetSetsTenBandLevels() {
        EqParameterListPreset rock = builtIn("Rock");
        engine.setPreset(rock);
        for (int i = 0; i < 10; i++) {
            assertEquals(rock.getData().get(i).getGain(), engine.dynamicsProcessing.getPreEqBandByChannelIndex(0, i).getGain(), 0.01f);
            // the band reaches from below its label to its upper edge, between the label and the next
            float cutoff = engine.dynamicsProcessing.getPreEqBandByChannelIndex(0, i).getCutoffFrequency();
            // The last band (i = 9) has no next label, so 20001 is its upper bound instead.
            assertTrue(cutoff > EqConfig.FREQUENCIES_P[i] && cutoff < (i < 9 ? EqConfig.FREQUENCIES_P[i + 1] : 20001f));
        }
    }

    @Test
    public void beforeAndroidPFiveBandEqualizerGetsMillibels() {
        EqConfig.isAndroidP = false;
        // Refresh after the flag changes so the engine works with the pre-P flag before the preset
        // is applied.
        engine.refresh();
        EqParameterListPreset pop = builtIn("Pop");
        assertEquals(5, pop.getData().size());
        engine.setPreset(pop);
        for (int i = 0; i < 5; i++) {
            // The gain is scaled by 100 and truncated by the short cast, so a gain of 3.0 must
            // read 300 and 1.999 must read 199; the comparison is exact.
            assertEquals((short) (pop.getData().get(i).getGain() * 100), engine.equalizer.getBandLevel((short) i));
        }
    }

    @Test
    public void switchBassAndVirtualizerReachEffectsAndListeners() {
        final List<VBEQInstance.Config.ConfigChange> changes = new ArrayList<>();
        VBEQInstance.configChangeListeners.add(new Function1<VBEQInstance.Config.ConfigChange, Unit>() {
            @Override
            public Unit invoke(VBEQInstance.Config.ConfigChange change) {
                changes.add(change);
                return Unit.INSTANCE;
            }
        });
        engine.setEqEnabled(true);
        engine.setBassLevel((short) 500);
        engine.setVirtualizer((short) 700);
        assertTrue(engine.dynamicsProcessing.getEnabled());
        assertTrue(engine.bassBoost.getEnabled());
        assertTrue(engine.virtualizer.getEnabled());
        assertEquals(500, engine.bassBoost.getRoundedStrength());
        assertEquals(700, engine.virtualizer.getRoundedStrength());
        // Listener changes are counted only after the looper runs. The three setters give exactly
        // three changes, and ENABLED comes first.
        ShadowLooper.idleMainLooper();
        assertEquals(3, changes.size());
        assertEquals(VBEQInstance.Config.ConfigChange.ENABLED, changes.get(0));

        // Turning the EQ off also turns off bass boost, not just the dynamics processing.
        engine.setEqEnabled(false);
        assertFalse(engine.dynamicsProcessing.getEnabled());
        assertFalse(engine.bassBoost.getEnabled());
    }

    @Test
    public void nextStartRestoresSavedState() {
        engine.setEqEnabled(true);
        // The strengths go straight into Prefs, not through the setters, so the second start can
        // only get them back from what was saved.
        VBEQInstance.Prefs.save(VBEQInstance.Prefs.Key.BassBoost, 300);
        VBEQInstance.Prefs.save(VBEQInstance.Prefs.Key.Virtualizer, 400);
        EqParameterListPreset jazz = builtIn("Jazz");
        engine.setPreset(jazz);

        // The in-memory statics are zeroed, so any value the assertions below find must come from
        // restoring the saved state.
        VBEQInstance.enabled = false;
        VBEQInstance.bassLevel = 0;
        VBEQInstance.virtualizerLevel = 0;
        VBEQInstance.parameterPreset = null;
        start();

        assertTrue(VBEQInstance.enabled);
        assertTrue(engine.dynamicsProcessing.getEnabled());
        assertEquals(300, engine.bassBoost.getRoundedStrength());
        assertEquals(400, engine.virtualizer.getRoundedStrength());
        assertEquals("Jazz", VBEQInstance.parameterPreset.getName());
        // Channel 1 is checked so that the restored preset is seen on the second channel as well
        // as on channel 0.
        assertEquals(jazz.getData().get(0).getGain(), engine.dynamicsProcessing.getPreEqBandByChannelIndex(1, 0).getGain(), 0.01f);
    }
}
