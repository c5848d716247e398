// Stand-in for the Google Mobile Ads SDK (AdMob), which no served package provides: no ad loads or shows.
package com.google.android.gms.ads;

import android.app.Activity;

/** The SDK's full-screen ad activity; the stand-in never starts it. */
public class AdActivity extends Activity {
}
