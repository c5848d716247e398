/*
 * Extractors factory with a shared INSTANCE. The Uri-and-Map form hands itself and both arguments
 * to ExtractorsFactoryDefaults. The no-argument form returns whatever
 * com.applovin.exoplayer2.e.f.d.e() builds.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements com.applovin.exoplayer2.e.l {
    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    public DefaultExtractorsFactory2() {
    }

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        // uri and map are not inspected here; the array from ExtractorsFactoryDefaults is returned
        // as is.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.f.d.e();
    }
}
