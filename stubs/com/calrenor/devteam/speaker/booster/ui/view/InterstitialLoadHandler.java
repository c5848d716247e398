// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Passes an interstitial load's outcome to the caller's handler. */
public class InterstitialLoadHandler {

    public final InterstitialAdManager manager;

    public final AbstractResultHandler handler;

    public InterstitialLoadHandler(InterstitialAdManager manager, AbstractResultHandler handler) {
        this.manager = manager;
        this.handler = handler;
    }
}
