/*
 * setTrackInfo leaves the builder untouched, and getFormat and getData always return null. Callers
 * must therefore treat every entry as having no format and no data.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.v;

public final class SampleFormatUtils {
    public static void setTrackInfo(com.applovin.exoplayer2.g.a_2.a_3 entry, com.applovin.exoplayer2.ac.a_2 builder) {
    }

    @Nullable
    public static v getFormat(com.applovin.exoplayer2.g.a_2.a_3 entry) {
        return null;
    }

    @Nullable
    public static byte[] getData(com.applovin.exoplayer2.g.a_2.a_3 entry) {
        return null;
    }
}
