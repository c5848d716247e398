// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

/** Starts the launch ads of an already loaded SDK; there are none to start. */
public final class AdLauncher {

    public static final AdLauncher INSTANCE = new AdLauncher();

    public void start(Context context, AdSequence launchOptions) {
    }
}
