/*
 * Single static helper returning whatever ox produces for the given builder.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.applovin.exoplayer2.k.t;

public final class PlayerUtils {
    public static com.applovin.exoplayer2.k.i getSourceHolder(t.b builder) {
        return builder.ox();
    }
}
