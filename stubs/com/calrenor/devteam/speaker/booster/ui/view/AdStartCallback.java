// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

/** Subscriber that starts the ads once the SDK reports ready (it never does here). */
public class AdStartCallback {

    public final AdSdkManager manager;

    public final Context context;

    public AdStartCallback(AdSdkManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
