/*
 * Static helpers that forward to the overloaded a methods of x, adding a fixed trailing argument
 * of 0; readInto returns what x returns.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.applovin.exoplayer2.e.x;
import com.applovin.exoplayer2.l.y;

import java.io.IOException;

public final class ExtractorUtils {

    public static int readInto(x extractor, com.applovin.exoplayer2.k.g dataSource, int maxLength, boolean allowEin) throws IOException {
        return extractor.a(dataSource, maxLength, allowEin, 0);
    }

    public static void writeFrom(x extractor, y data, int size) {
        extractor.a(data, size, 0);
    }

}
