/*
 * Fixed-answer helpers: isSupported always returns true and getSourceInfo always returns null,
 * whatever argument is passed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.h.p;

public final class PlayerHelper {

    public static boolean isSupported(p mediaPeriodId) {
        return true;
    }

    @Nullable
    public static com.applovin.exoplayer2.ba getSourceInfo(p mediaPeriodId) {
        return null;
    }
}
