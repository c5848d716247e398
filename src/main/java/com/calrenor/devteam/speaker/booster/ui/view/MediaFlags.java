/*
 * Offers static applyFlag and clearFlag methods, each taking an object from the player library and
 * a boolean.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class MediaFlags {
    public static void applyFlag(com.applovin.exoplayer2.q.a_2 target, boolean z) {
    }

    public static void clearFlag(com.applovin.exoplayer2.q.a_2 target, boolean z) {
    }
}
