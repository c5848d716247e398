/*
 * Builds the default preset list on demand. Each name in NAMES is paired with the GAINS row at the
 * same index, turned into bands by EqConfig.createBands and wrapped in an EqParameterListPreset.
 * When EqConfig.isAndroidP is false, each ten-value row is cut to five values before the bands are
 * built. The two arrays must keep the same length and order, or names pair with the wrong curve or
 * the loop runs off the end of GAINS.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The built-in presets put into an empty table at start. Their names are string resource names
 * (values/strings.xml) that EqParameterListPreset.getDisplayName resolves.
 */
public final class DatabaseInitCallback implements Function0<List<EqParameterListPreset>> {
    /** Gains in dB for 31, 62, 125, 250, 500, 1k, 2k, 4k, 8k, 16k Hz. */
    static final String[] NAMES = {"Custom", "Classical", "Dance", "Folk", "Heavy_Metal", "Hip_Hop", "Jazz", "Pop", "Rock",
            "Bass_Booster", "Treble_Booster", "Vocal"};
    /**
     * Row i belongs to NAMES[i]: row 0 is the flat Custom curve and row 9 is Bass_Booster.
     */
    static final float[][] GAINS = {
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {5, 4, 3, 2, -1, -1, 0, 2, 3, 4},
            {6, 5, 2, 0, 1, 3, 4, 4, 3, 0},
            {3, 2, 1, 1, 0, 0, 1, 2, 2, 1},
            {5, 4, 3, 0, -1, 2, 4, 5, 4, 3},
            {6, 5, 3, 1, -1, -1, 1, 0, 2, 3},
            {4, 3, 1, 2, -2, -2, 0, 1, 3, 4},
            {-1, 0, 2, 4, 5, 4, 2, 0, -1, -2},
            {5, 4, 3, 1, -1, -1, 1, 3, 4, 5},
            {7, 6, 5, 3, 1, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 1, 3, 5, 6, 7},
            {-2, -2, -1, 1, 4, 5, 4, 2, 0, -1}};

    public final Context context;

    public DatabaseInitCallback(Context context) {
        this.context = context;
    }

    @Override
    public List<EqParameterListPreset> invoke() {
        List<EqParameterListPreset> presets = new ArrayList<>(NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            float[] gains = GAINS[i];
            // Every other value from index 1 is kept, so Vocal's row {-2,-2,-1,1,4,5,4,2,0,-1}
            // becomes {-2,1,5,2,-1}.
            if (!EqConfig.isAndroidP) {
                // 62, 250, 1k, 4k and 16k Hz stand for the 5 bands 60, 230, 910, 3600 and 14000 Hz.
                gains = new float[]{gains[1], gains[3], gains[5], gains[7], gains[9]};
            }
            // The same isAndroidP flag goes into each preset alongside its bands.
            presets.add(new EqParameterListPreset(NAMES[i], EqConfig.createBands(gains), 0, EqConfig.isAndroidP));
        }
        return presets;
    }
}
