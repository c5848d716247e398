/*
 * emptyMap ignores its argument and returns Java's shared immutable empty map.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Collections;
import java.util.Map;

public final class MapUtils {

    public static Map emptyMap(com.applovin.exoplayer2.k.i dataSpec) {
        return Collections.emptyMap();
    }

}
