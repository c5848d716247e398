package com.calrenor.devteam.speaker.booster.ui.view;

/** Hands the ad to the native ad view once its asset views are registered. */
public final class NativeAdPostRunnable implements Runnable {
    public final ADView view;

    public NativeAdPostRunnable(ADView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.nativeAdView.setNativeAd(view.nativeAd);
    }
}
