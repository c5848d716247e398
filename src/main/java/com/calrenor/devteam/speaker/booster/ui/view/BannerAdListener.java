/*
 * Ad callbacks for the volume controls screen that switch between its inner ad container and its
 * banner container, depending on whether the banner load failed or succeeded.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.ui.activity.VolumeControlsActivity;
import com.google.android.gms.ads.AdView;

public class BannerAdListener extends AdViewListenerAdapter {
    public final VolumeControlsActivity activity;

    public BannerAdListener(VolumeControlsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(AdLoadError error) {
        activity.mClInnerAd.setVisibility(View.VISIBLE);
        activity.mClBanner.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(ValueHolder<AdView> result) {
        // Stores the loaded AdView on the activity before the containers swap visibility.
        activity.adView = result.value;

        activity.mClInnerAd.setVisibility(View.GONE);
        activity.mClBanner.setVisibility(View.VISIBLE);
        // Runs after the inner ad container was hidden above, so its final visibility follows the
        // color group setting's enabled flag.
        activity.setInnerAdVisible(EdgeLightingInstance.ColorGroupSettings.INSTANCE.isEnabled());
    }
}
