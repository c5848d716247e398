/*
 * Keeps the equalizer state in static fields and applies it to the audio effects held by INSTANCE.
 * loadState, and initDefaults after it, must run before applyState for a preset to exist. refresh
 * must run before the setters for them to reach real effects, because every setter skips effects
 * that are null. Each setter writes its field, pushes the value to any live effect and posts a
 * ConfigChange through handler, so state keeps working on devices where no effect could be built.
 */
package com.util.vbeq;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.BassBoost;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.os.Handler;

import com.calrenor.devteam.speaker.booster.ui.view.EqConfig;
import com.calrenor.devteam.speaker.booster.ui.view.PresetConverters;
import com.util.vbeq.equalizer.parameter.EqParameter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one equalizer engine: the EQ switch, the band gains of the current preset, bass boost and
 * virtualizer strength. It drives the audiofx objects on the global output mix, keeps its state
 * in preferences and tells its listeners through {@link #handler} (callback ConfigCallback).
 */
public final class VBEQInstance {
    public static final VBEQInstance INSTANCE = new VBEQInstance();

    /**
     * Null until set; while it is null, notifyChange drops every change.
     */
    public static Handler handler;
    /**
     * Weak, so the context can still be collected; once it is cleared, Prefs.preferences returns
     * null and saves and loadState do nothing.
     */
    public static WeakReference<Context> appContextRef;
    public static float sensitivity;
    public static int defaultLevel;
    public static int selectedIndex;
    /** True once loadState found a saved state to restore. */
    public static boolean restoreEnabled;
    /**
     * The reference is final but its fields are rewritten in place by loadState.
     */
    public static final State savedState = new State();
    public static boolean enabled;
    /** Strengths 0–1000 (knob progress × 10). */
    public static short bassLevel;
    public static short virtualizerLevel;
    public static EqParameterListPreset parameterPreset;
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so adding or removing while iterating does
     * not throw ConcurrentModificationException.
     */
    public static final List<Function1<Config.ConfigChange, Unit>> configChangeListeners = new CopyOnWriteArrayList<>();

    public Equalizer equalizer;
    public DynamicsProcessing dynamicsProcessing;
    public BassBoost bassBoost;
    public Virtualizer virtualizer;

    public static final class Config {
        public enum ConfigChange { ENABLED, PRESET, BASS, VIRTUALIZER }
    }

    /** The persisted values; snapshot() hands out a copy to apply. */
    public static final class State {
        public boolean enabled;
        public short bassLevel;
        public short virtualizerLevel;
        public EqParameterListPreset preset;

        /**
         * Shallow copy: the primitive fields are copied, but the preset object is shared with the
         * original.
         */
        public State snapshot() {
            State copy = new State();
            copy.enabled = enabled;
            copy.bassLevel = bassLevel;
            copy.virtualizerLevel = virtualizerLevel;
            copy.preset = preset;
            return copy;
        }
    }

    public static final class Prefs {
        public enum Key { Enabled, BassBoost, Virtualizer }

        public static SharedPreferences preferences() {
            Context context = appContextRef == null ? null : appContextRef.get();
            // A private preferences file named vbeq, separate from the app's main preferences.
            return context == null ? null : context.getSharedPreferences("vbeq", Context.MODE_PRIVATE);
        }

        public static void save(Key key, int value) {
            SharedPreferences preferences = preferences();
            if (preferences != null) {
                // The key is the enum constant's name, for example "Enabled"; apply writes in the
                // background.
                preferences.edit().putInt(key.name(), value).apply();
            }
        }

        static void savePreset(EqParameterListPreset preset) {
            SharedPreferences preferences = preferences();
            if (preferences != null) {
                // All four preset keys go into one edit, so they are applied together; the band
                // list is stored as a string through PresetConverters.
                preferences.edit().putLong("preset_id", preset.getId()).putString("preset_name", preset.getName())
                        .putInt("preset_type", preset.getPresetType())
                        .putString("preset_data", PresetConverters.fromParameterList(preset.getData())).apply();
            }
        }
    }

    /** Reads the saved state into savedState and the current values. */
    public final void loadState() {
        SharedPreferences preferences = Prefs.preferences();
        if (preferences == null) {
            return;
        }
        // Any key in the file counts as a saved state, including one written by a single setter.
        restoreEnabled = !preferences.getAll().isEmpty();
        // Enabled is stored as an int, 1 or 0; the chained assignment updates the live field and
        // savedState together.
        savedState.enabled = enabled = preferences.getInt(Prefs.Key.Enabled.name(), 0) != 0;
        // Narrowed to short; the knob values stay within 0 to 1000, so nothing is lost.
        savedState.bassLevel = bassLevel = (short) preferences.getInt(Prefs.Key.BassBoost.name(), 0);
        savedState.virtualizerLevel = virtualizerLevel = (short) preferences.getInt(Prefs.Key.Virtualizer.name(), 0);
        String data = preferences.getString("preset_data", null);
        // Without preset_data the current parameterPreset is kept, even if it is null, and is then
        // copied into savedState.preset.
        if (data != null) {
            // Missing keys fall back to id 0, name "Custom" and type 0.
            parameterPreset = new EqParameterListPreset(preferences.getLong("preset_id", 0L), preferences.getString("preset_name", "Custom"),
                    PresetConverters.toParameterList(data), preferences.getInt("preset_type", 0), EqConfig.isAndroidP);
        }
        savedState.preset = parameterPreset;
    }

    /** (Re)creates the audio effects on the global output mix. */
    public final void refresh() {
        // Freed first, so this engine never holds two sets of effects on the output mix.
        release();
        try {
            // With EqConfig.isAndroidP set, the bands go through DynamicsProcessing pre-EQ;
            // otherwise they go through the classic Equalizer.
            if (EqConfig.isAndroidP) {
                // Arguments: the variant, 2 channels, pre-EQ on with one band per FREQUENCIES_P
                // entry, and multiband compressor, post-EQ and limiter all off with 0 bands.
                DynamicsProcessing.Config config = new DynamicsProcessing.Config.Builder(DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION,
                        2, true, EqConfig.FREQUENCIES_P.length, false, 0, false, 0, false).build();
                // Priority 0 on audio session 0, the global output mix.
                dynamicsProcessing = new DynamicsProcessing(0, 0, config);
            } else {
                equalizer = new Equalizer(0, 0);
            }
            // New effects start disabled and with none of the earlier strengths or bands, so the
            // state has to be applied again after each refresh.
            bassBoost = new BassBoost(0, 0);
            virtualizer = new Virtualizer(0, 0);
        } catch (RuntimeException e) {
            // No effect engine on this device: the state is still kept and saved.
            e.printStackTrace();
        }
    }

    /** A flat "Custom" preset with the bands of this Android version when none was saved. */
    public final void initDefaults() {
        if (parameterPreset == null) {
            // Zero gains on every band, with the band count taken from EqConfig.frequencies(); it
            // only runs when no preset is loaded, so a saved one is kept.
            parameterPreset = new EqParameterListPreset("Custom", EqConfig.createBands(new float[EqConfig.frequencies().length]), 0, EqConfig.isAndroidP);
        }
    }

    public final void applyState(State state) {
        // enabled is stored first but pushed to the effects last, after strengths and bands are in
        // place. This path saves nothing and posts only BASS and VIRTUALIZER.
        enabled = state.enabled;
        setBassLevel(state.bassLevel);
        setVirtualizer(state.virtualizerLevel);
        // A null preset keeps the current one.
        if (state.preset != null) {
            parameterPreset = state.preset;
        }
        applyBands(parameterPreset);
        applyEnabled();
    }

    public final void setEqEnabled(boolean on) {
        enabled = on;
        applyEnabled();
        // Saved as 1 or 0, the form loadState reads.
        Prefs.save(Prefs.Key.Enabled, on ? 1 : 0);
        notifyChange(Config.ConfigChange.ENABLED);
    }

    public final void setBassLevel(short level) {
        // Neither range-checked nor saved here; the knobs pass 0 to 1000.
        bassLevel = level;
        if (bassBoost != null) {
            bassBoost.setStrength(level);
        }
        notifyChange(Config.ConfigChange.BASS);
    }

    public final void setVirtualizer(short level) {
        virtualizerLevel = level;
        if (virtualizer != null) {
            virtualizer.setStrength(level);
        }
        notifyChange(Config.ConfigChange.VIRTUALIZER);
    }

    /** Makes the preset current: its gains go to the bands and it is saved as the state. */
    public final void setPreset(EqParameterListPreset preset) {
        // Listeners notified at the end already see the new parameterPreset and the new band
        // gains.
        parameterPreset = preset;
        applyBands(preset);
        Prefs.savePreset(preset);
        notifyChange(Config.ConfigChange.PRESET);
    }

    private void applyEnabled() {
        if (equalizer != null) {
            equalizer.setEnabled(enabled);
        }
        if (dynamicsProcessing != null) {
            dynamicsProcessing.setEnabled(enabled);
        }
        if (bassBoost != null) {
            bassBoost.setEnabled(enabled);
        }
        if (virtualizer != null) {
            virtualizer.setEnabled(enabled);
        }
    }

    private void applyBands(EqParameterListPreset preset) {
        // Nothing to apply before a preset exists.
        if (preset == null) {
            return;
        }
        List<EqParameter> bands = preset.getData();
        for (int i = 0; i < bands.size(); i++) {
            float gain = bands.get(i).getGain();
            // Past the FREQUENCIES_P bands, or on the classic path, control goes to the Equalizer
            // branch, which also skips bands beyond its own count.
            if (dynamicsProcessing != null && i < EqConfig.FREQUENCIES_P.length) {
                // A band's cutoff is its upper edge: the geometric mean of its label and the next, 20 kHz for the last.
                float[] labels = EqConfig.FREQUENCIES_P;
                // Example: labels 100 and 400 give an edge of sqrt(40000) = 200 Hz.
                float edge = i + 1 < labels.length ? (float) Math.sqrt(labels[i] * labels[i + 1]) : 20000f;
                // Sets band i on both channels, with the gain in dB as stored in the preset.
                dynamicsProcessing.setPreEqBandAllChannelsTo(i, new DynamicsProcessing.EqBand(true, edge, gain));
            } else if (equalizer != null && i < equalizer.getNumberOfBands()) {
                // Equalizer levels are in millibels.
                equalizer.setBandLevel((short) i, (short) (gain * 100));
            }
        }
    }

    private void notifyChange(Config.ConfigChange change) {
        if (handler != null) {
            // Posted with what 0 and the change as obj; the handler's looper delivers it later,
            // not inside the setter.
            handler.obtainMessage(0, change).sendToTarget();
        }
    }

    private void release() {
        if (equalizer != null) {
            equalizer.release();
        }
        if (dynamicsProcessing != null) {
            dynamicsProcessing.release();
        }
        if (bassBoost != null) {
            bassBoost.release();
        }
        if (virtualizer != null) {
            virtualizer.release();
        }
        // Nulled so that the setters skip freed effects until refresh builds new ones.
        equalizer = null;
        dynamicsProcessing = null;
        bassBoost = null;
        virtualizer = null;
    }
}
