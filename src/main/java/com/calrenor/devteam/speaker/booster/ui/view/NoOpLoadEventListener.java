/*
 * Five static methods with empty bodies, shaped like the media load-event callbacks of the player
 * library bundled with AppLovin: load started, completed, canceled, error, and format changed.
 * Calling any of them has no effect, reads none of the arguments and throws nothing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.h.p;

import java.io.IOException;

public final class NoOpLoadEventListener {
    public static void onDownstreamFormatChanged(com.applovin.exoplayer2.h.q qVar, @Nullable int i, p.a_2 aVar,
            com.applovin.exoplayer2.h.m mVar) {
    }

    public static void onLoadCanceled(com.applovin.exoplayer2.h.q qVar, @Nullable int i, p.a_2 aVar,
            com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mVar) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.h.q qVar, @Nullable int i, p.a_2 aVar,
            com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mVar) {
    }

    /**
     * The IOException and the boolean are accepted and then dropped; nothing is rethrown or
     * recorded.
     */
    public static void onLoadError(com.applovin.exoplayer2.h.q qVar, @Nullable int i, p.a_2 aVar,
            com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mVar, IOException iOException, boolean z) {
    }

    public static void onLoadStarted(com.applovin.exoplayer2.h.q qVar, @Nullable int i, p.a_2 aVar,
            com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mVar) {
    }
}
