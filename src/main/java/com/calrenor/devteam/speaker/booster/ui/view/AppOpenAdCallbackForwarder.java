/*
 * Adapts app-open ad callbacks to an AdEventListener. Each override passes its event to the
 * listener unchanged, except onAdLoaded, which first wraps the loaded AppOpenAd in a
 * LoadedAdHolder. The listener is read fresh in every callback, and a null listener turns every
 * event into a no-op.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdCallbackForwarder extends AdCallback<AppOpenAd> {

    /**
     * Receives every forwarded event; it may be null, and each callback checks for that before
     * calling it.
     */
    public final AdEventListener listener;

    public AppOpenAdCallbackForwarder(AppOpenAdLoader loader, AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShowingChanged(boolean isShowing) {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onShowingChanged(isShowing);
        }
    }

    @Override
    public void onAdFailed(AdLoadError adError) {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdFailed(adError);
        }
    }

    @Override
    public void onAdLoaded(@NonNull ValueHolder<AppOpenAd> value) {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            // The ad comes from value.value and is wrapped twice: first in a LoadedAd built with
            // the fixed first argument 2, then in a LoadedAdHolder. The listener therefore
            // receives the holder, never the raw AppOpenAd.
            adEventListener.onAdLoaded(new LoadedAdHolder(new LoadedAd(2, value.value)));
        }
    }

    @Override
    public void onAdClicked() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdImpression();
        }
    }

    @Override
    public void onAdShowed() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdShowed();
        }
    }
}
