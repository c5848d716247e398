// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Why a loaded ad could not be shown. */
public class AdShowError {

    public final String message;

    public AdShowError(String message) {
        this.message = message;
    }
}
