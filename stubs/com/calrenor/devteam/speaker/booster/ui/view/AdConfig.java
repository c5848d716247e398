// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** The session's ad settings: whether consent is asked first, and the interstitial's state. */
public class AdConfig implements ConsentListener {

    public boolean consentRequired;

    public final AdState interstitialState = new AdState();
}
