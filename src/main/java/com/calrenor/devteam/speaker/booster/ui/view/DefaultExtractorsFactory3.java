/*
 * Singleton extractor factory: createExtractors passes through the array from a static call in
 * AppLovin's bundled ExoPlayer package.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.applovin.exoplayer2.e.h_2;

public final class DefaultExtractorsFactory3 implements com.applovin.exoplayer2.e.l {

    public static final DefaultExtractorsFactory3 INSTANCE = new DefaultExtractorsFactory3();

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.e.e();
    }
}
