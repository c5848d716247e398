/*
 * Bundles a banner ad's placement, tag, container view and size into an AdHolder.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;

public class BannerAdWrapper extends AdHolder {
    public AdSize adSize = null;

    public BannerAdWrapper(AdPlacement placement, String tag, ViewGroup adViewContainer, AdSize adSize) {
        super();
        this.placement = placement;
        this.tag = tag;
        // A weak reference lets the container view be garbage-collected even while this wrapper is
        // still reachable.
        this.containerRef = new WeakReference<>(adViewContainer);
        this.adSize = adSize;
    }
}
