// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** The ad SDK's manager: it takes the configuration, and with no ad service ads stay off. */
public final class AdSdkManager {

    public static final AdSdkManager INSTANCE = new AdSdkManager();

    public Application application;

    public AdSdkConfig config;

    public OpenAdLoader openAdLoader;

    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    public final AtomicBoolean loaded = new AtomicBoolean(false);

    private AdSdkManager() {
    }

    public boolean isAdEnabled() {
        return false;
    }

    public AdSdkConfig requireConfig() {
        if (config == null) {
            throw new IllegalStateException("AdSdkManager has no config");
        }
        return config;
    }

    public void resetState() {
        loaded.set(false);
    }

    /** Nothing loads: the loader hears nothing and the manager stays unloaded. */
    public void loadAds(Object request, Context context, OpenAdLoader loader) {
    }
}
