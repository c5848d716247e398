// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** The banner placements of the ad configuration. */
public class AdBannerGroup {

    public final AdEntries<TrackEntry> bannerPlacements = new AdEntries<>();

    public boolean enabled;
}
