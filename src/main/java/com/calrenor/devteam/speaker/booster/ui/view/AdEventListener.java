package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Callbacks for ad events.
 */
public interface AdEventListener<A>
{
    void onAdAvailable(boolean isAdAvailable);
    void onAdClicked();
    void onAdShowed();
    void onAdFailedToLoad(AdLoadError adError);
    void onAdFailedToShow(AdShowError adError);
    void onAdImpression();
    void onAdClosed();
}
