// Stand-in for the Google Mobile Ads SDK (AdMob), which no served package provides: no ad loads or shows.
package com.google.android.gms.ads.interstitial;

/** A loaded interstitial ad; the stand-in never creates one. */
public abstract class InterstitialAd {
}
