// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** What is loaded at launch: the launch placements, the banner tracks and the delay before going on. */
public class AdSequence {

    public final AdEntries<ChannelEntry> channels = new AdEntries<>();

    public final AdEntries<TrackEntry> tracks = new AdEntries<>();

    public int delay;

    public boolean enabled;
}
