/*
 * Wraps a NativeAd in a ValueHolder so it can be stored as an item.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdItem extends ValueHolder<NativeAd> {
    public NativeAdItem(NativeAd nativeAd) {
        super(nativeAd);
    }
}
