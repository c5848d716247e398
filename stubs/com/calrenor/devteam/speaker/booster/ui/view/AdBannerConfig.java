// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Banner settings of the ad configuration. */
public class AdBannerConfig {

    public AdPlacement info;
}
