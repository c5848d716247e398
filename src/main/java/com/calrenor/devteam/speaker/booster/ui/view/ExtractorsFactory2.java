/*
 * Singleton extractor factory. Its no-argument method returns the array from a static factory
 * call, and its Uri-and-map variant delegates to ExtractorsFactoryHelper with this factory.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class ExtractorsFactory2 implements com.applovin.exoplayer2.e.l {
    public static final ExtractorsFactory2 INSTANCE = new ExtractorsFactory2();

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.a.a_2.c();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryHelper.createExtractors(this, uri, map);
    }
}
