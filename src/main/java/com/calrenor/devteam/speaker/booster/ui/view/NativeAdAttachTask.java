package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/** Hands the loaded ad to the preview's native ad view once its asset views are registered. */
public final class NativeAdAttachTask implements Runnable {
    public final SplashVolumeActivity activity;
    public final NativeAd ad;

    public NativeAdAttachTask(SplashVolumeActivity activity, NativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void run() {
        activity.nativeAdView.setNativeAd(ad);
    }
}
