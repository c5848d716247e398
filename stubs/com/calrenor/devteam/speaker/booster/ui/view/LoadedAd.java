// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** A loaded full-screen ad with its kind (1 interstitial, 2 app-open). */
public class LoadedAd {

    public final int kind;

    public final Object ad;

    public LoadedAd(int kind, Object ad) {
        this.kind = kind;
        this.ad = ad;
    }
}
