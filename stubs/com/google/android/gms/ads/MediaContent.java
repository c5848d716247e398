// Stand-in for the Google Mobile Ads SDK (AdMob), which no served package provides: no ad loads or shows.
package com.google.android.gms.ads;

/** The media of a native ad. */
public interface MediaContent {

    float getAspectRatio();
}
