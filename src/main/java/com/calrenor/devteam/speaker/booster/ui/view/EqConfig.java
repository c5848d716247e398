/*
 * Picks the band layout from the SDK level and builds band lists from it; frequencies and
 * createBands both follow isAndroidP.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Build;

import com.util.vbeq.equalizer.parameter.EqParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Which equalizer the device gets: DynamicsProcessing with 10 bands from Android 9 (P) on, the
 * 5-band Equalizer before it.
 */
public final class EqConfig {
    public static final EqConfig INSTANCE = new EqConfig();
    /**
     * A mutable field that is read on each call, so changing it changes every later band list and
     * preset query that reads it.
     */
    public static boolean isAndroidP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    public static final float[] FREQUENCIES = {60, 230, 910, 3600, 14000};
    public static final float[] FREQUENCIES_P = {31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000};

    public static float[] frequencies() {
        return isAndroidP ? FREQUENCIES_P : FREQUENCIES;
    }

    /** One band per frequency of this device, with the given gains in dB. */
    public static List<EqParameter> createBands(float[] gains) {
        float[] frequencies = frequencies();
        List<EqParameter> bands = new ArrayList<>(frequencies.length);
        // The loop walks the device's frequencies, so gains needs at least that many entries (10
        // on Android 9 and later, 5 before); a 5-entry array on a newer device throws at i = 5.
        for (int i = 0; i < frequencies.length; i++) {
            bands.add(new EqParameter(frequencies[i], gains[i], true));
        }
        return bands;
    }
}
