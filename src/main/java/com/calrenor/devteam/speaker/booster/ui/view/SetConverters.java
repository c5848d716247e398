/*
 * Exposes the same source.gU() result typed either as Set or as SortedSet.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Set;
import java.util.SortedSet;

public final class SetConverters {

    public static Set asSet(com.applovin.exoplayer2.common.a.at source) {
        return source.gU();
    }

    public static SortedSet asSortedSet(com.applovin.exoplayer2.common.a.at source) {
        return source.gU();
    }
}
