// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** A placement loaded at launch. */
public class ChannelEntry {

    public final AdPlacement placement;

    public ChannelEntry(AdPlacement placement) {
        this.placement = placement;
    }
}
