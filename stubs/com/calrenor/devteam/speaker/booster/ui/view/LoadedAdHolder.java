// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Hands a loaded full-screen ad to a listener. */
public class LoadedAdHolder extends ValueHolder<LoadedAd> {

    public LoadedAdHolder(LoadedAd ad) {
        super(ad);
    }
}
