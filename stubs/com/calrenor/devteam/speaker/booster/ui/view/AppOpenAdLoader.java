// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** What loads full-screen ads for an app-open callback. */
public interface AppOpenAdLoader {
}
