// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** The placement a format's ad requests go to. */
public class PlacementHolder {

    public AdPlacement request;

    public PlacementHolder(AdPlacement request) {
        this.request = request;
    }
}
