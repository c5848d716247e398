// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Base of an ad request bound to a placement. */
public class AdHolderBase {

    public AdPlacement placement;
}
