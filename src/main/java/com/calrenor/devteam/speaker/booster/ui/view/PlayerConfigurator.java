/*
 * Static prepare, release and configure entry points that take a player; each returns without
 * doing anything.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.applovin.exoplayer2.j.d;

public final class PlayerConfigurator {

    public static void prepare(d player) { }

    public static void release(d player) { }

    public static void configure(d player, boolean looping) { }
}
