// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Listener of a native ad load: the ad, or why none came. */
public interface TypedAdListener<A> extends ServiceEvent {

    default void onAdLoaded(ValueHolder<A> ad) {
    }

    default void onAdFailed(AdLoadFailure failure) {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdImpression() {
    }

    default void onAdOpened() {
    }
}
