/*
 * Switches MainActivity between its banner container and its inner ad container as a banner ad
 * loads or fails.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.google.android.gms.ads.AdView;

public class MainActivityAdListener extends AdViewListenerAdapter {
    public final MainActivity activity;

    public MainActivityAdListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(AdLoadError error) {
        this.activity.mClInnerAd.setVisibility(View.VISIBLE);
        this.activity.mClBanner.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(ValueHolder<AdView> adView) {
        // The AdView is stored first, so the activity already holds it when updateAdVisibility
        // runs with the edge-lighting color group enabled flag.
        this.activity.adView = adView.value;
        this.activity.mClInnerAd.setVisibility(View.GONE);
        this.activity.mClBanner.setVisibility(View.VISIBLE);
        this.activity.updateAdVisibility(EdgeLightingInstance.ColorGroupSettings.INSTANCE.isEnabled());
    }
}
