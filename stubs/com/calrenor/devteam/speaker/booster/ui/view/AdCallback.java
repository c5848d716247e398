// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** The caller's callback of a full-screen ad; with no ad it hears onResult(false). */
public class AdCallback<T> implements AdEventListener<T> {
}
