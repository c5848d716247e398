package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialAdListener implements AdEventListener<InterstitialAd> {

    @Override
    public void onAdFailedToShow(AdErrorInfo error) {
        AdEventListenerDefaults.onAdFailedToShow(this, error);
    }

    @Override
    public void onAdFailedToLoad(ValueHolder result) {
        AdEventListenerDefaults.onAdFailedToLoad(this, result);
    }

    @Override
    public void onAdClicked() {
        AdEventListenerDefaults.onAdClicked(this);
    }

    @Override
    public void onAdClosed() {
        AdEventListenerDefaults.onAdClosed(this);
    }

    @Override
    public void onAdImpression() {
        AdEventListenerDefaults.onAdImpression(this);
    }

    @Override
    public void onAdShowed() {
        AdEventListenerDefaults.onAdShowed(this);
    }
}
