// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** One ad unit of the app: its id, when its ad was last loaded and how often it was requested. */
public class AdPlacement {

    public final String adUnitId;

    public long loadTime;

    public int loadCount;

    public AdPlacement(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
