// Stand-in for the Google Mobile Ads SDK (AdMob), which no served package provides: no ad loads or shows.
package com.google.android.gms.ads.nativead;

/** Options of a native ad request. */
public class NativeAdOptions {
}
