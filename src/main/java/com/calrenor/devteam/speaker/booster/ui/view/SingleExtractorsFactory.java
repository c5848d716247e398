/*
 * Shared extractors factory that hands both of its creation calls to ExtractorsProvider.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class SingleExtractorsFactory implements com.applovin.exoplayer2.e.l {
    public static final SingleExtractorsFactory INSTANCE = new SingleExtractorsFactory();

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsProvider.createExtractorsForUri(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return ExtractorsProvider.createDefaultExtractors();
    }
}
