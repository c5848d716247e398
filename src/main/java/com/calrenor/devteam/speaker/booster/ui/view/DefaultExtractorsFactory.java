/*
 * Stateless extractor factory shared through INSTANCE. The variant that takes a URI and a map
 * delegates to ExtractorsFactoryDefaults, passing this factory, while the no-argument variant
 * returns the array from e.e.d.d().
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class DefaultExtractorsFactory implements com.applovin.exoplayer2.e.l {
	public static final DefaultExtractorsFactory INSTANCE;

	@Override
	public h_2[] a(Uri uri, Map map) {
		return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
	}

	@Override
	public final h_2[] createExtractors() {
		return com.applovin.exoplayer2.e.e.d.d();
	}

	static {
		INSTANCE = new DefaultExtractorsFactory();
	}
}
