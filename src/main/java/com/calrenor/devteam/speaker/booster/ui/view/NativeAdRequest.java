/*
 * Ad request for a native ad. It records the placement, the ad unit id, a weak reference to the
 * container view, the NativeAdOptions, and the ad-choices placement.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.lang.ref.WeakReference;

public class NativeAdRequest extends AdHolder {

    public final NativeAdOptions options;
    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    public int adChoicesPlacement = 1;

    public NativeAdRequest(AdPlacement adPlacement,
                           String unitId,
                           ViewGroup adViewHolder,
                           NativeAdOptions options,
                           int placement) {
        this.placement = adPlacement;
        this.unitId = unitId;
        // Held weakly, so the request does not keep the container view alive.
        this.containerRef = new WeakReference<>(adViewHolder);
        this.options = options;
        this.adChoicesPlacement = placement;
    }
}
