// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Base of the load requests a manager creates. */
public abstract class RequestArgsBase implements LoadRequest {
}
