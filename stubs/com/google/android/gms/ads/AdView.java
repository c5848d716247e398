// Stand-in for the Google Mobile Ads SDK (AdMob), which no served package provides: no ad loads or shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner ad view; the stand-in never receives an ad. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
