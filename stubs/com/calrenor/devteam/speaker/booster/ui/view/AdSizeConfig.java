// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** A banner size. */
public class AdSizeConfig {

    public static final AdSizeConfig DEFAULT_SIZE = new AdSizeConfig();
}
