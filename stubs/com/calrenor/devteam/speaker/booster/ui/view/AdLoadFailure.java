// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Why a native ad did not load. */
public class AdLoadFailure extends AdLoadError {

    public AdLoadFailure(int code, String message) {
        super(code, message);
    }
}
