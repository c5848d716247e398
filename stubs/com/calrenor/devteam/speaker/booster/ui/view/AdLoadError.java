// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Why an ad did not load, as the ad network reports it (code 3: no fill). */
public class AdLoadError {

    public static final int NO_FILL = 3;

    public final int code;

    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
