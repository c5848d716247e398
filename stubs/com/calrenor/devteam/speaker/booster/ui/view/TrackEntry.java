// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** A banner placement with its size. */
public class TrackEntry {

    public final AdPlacement placement;

    public final AdSizeConfig config;

    public TrackEntry(AdPlacement placement, AdSizeConfig config) {
        this.placement = placement;
        this.config = config;
    }
}
