// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** A load request for one placement, fresh or a reload. */
public class RequestArgs extends RequestArgsBase {

    public final AdPlacement placement;

    public final boolean reload;

    public int loadCount;

    public RequestArgs(AdPlacement placement, boolean reload) {
        this.placement = placement;
        this.reload = reload;
    }
}
