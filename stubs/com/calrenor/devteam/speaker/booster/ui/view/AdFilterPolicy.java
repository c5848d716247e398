// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Which screens may show an app-open ad (the switch config's filter). */
public class AdFilterPolicy {
}
