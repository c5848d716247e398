/*
 * Base for interstitial ad callbacks in which each override forwards to the AdEventListener
 * default. A subclass can override only the events it needs while the rest keep the default
 * behavior. The class is abstract, so it must be subclassed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialAdListener implements AdEventListener<InterstitialAd> {

    @Override
    public void onAdFailedToShow(AdShowError error) {
        AdEventListener.super.onAdFailedToShow(error);
    }

    @Override
    public void onAdLoaded(ValueHolder<InterstitialAd> result) {
        AdEventListener.super.onAdLoaded(result);
    }

    @Override
    public void onAdClicked() {
        AdEventListener.super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        AdEventListener.super.onAdClosed();
    }

    @Override
    public void onAdImpression() {
        AdEventListener.super.onAdImpression();
    }

    @Override
    public void onAdShowed() {
        AdEventListener.super.onAdShowed();
    }
}
