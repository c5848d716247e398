package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Callbacks for ad events. Each has an empty default; whether an ad is available ends in
 * onResult.
 */
public interface AdEventListener<A> extends ServiceEvent
{
    default void onAdAvailable(boolean isAdAvailable) { onResult(isAdAvailable); }
    default void onResult(boolean result) {}
    default void onAdClicked() {}
    default void onAdShowed() {}
    default void onAdFailed(AdLoadError adError) {}
    default void onAdFailedToShow(AdShowError adError) {}
    default void onAdImpression() {}
    default void onAdClosed() {}
    default void onAdOpened() {}
    default void onAdLoaded(ValueHolder<A> ad) {}
    default void onShowingChanged(boolean isShowing) {}
}
