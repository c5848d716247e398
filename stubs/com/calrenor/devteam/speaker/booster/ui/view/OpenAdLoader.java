// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

/** Loader of the launch (app-open) ads, handed to AdSdkManager.loadAds. */
public class OpenAdLoader {

    public final AdSdkManager manager;

    public final Context context;

    public OpenAdLoader(AdSdkManager manager, Object unused, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
