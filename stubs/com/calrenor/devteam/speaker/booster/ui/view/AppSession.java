// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad session: ads are off, nothing is ready and nothing loads, so every caller takes its
 * no-ad branch (the splash goes on at once).
 */
public final class AppSession {

    public static final AppSession INSTANCE = new AppSession();

    public static final AppSession instance = INSTANCE;

    public Application application;

    public Context context;

    public final AdConfig config = new AdConfig();

    public final AdConfig adConfig = config;

    public final AtomicBoolean adShown = new AtomicBoolean(false);

    public final AtomicBoolean loadStarted = new AtomicBoolean(false);

    private final AdSequence launchConfig = new AdSequence();

    private AppSession() {
    }

    /** Whether an app-open ad is showing for this context. */
    public static boolean isActive(Context context) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isAdsEnabled() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public AdConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    public boolean getTagForUnderAge() {
        return false;
    }

    public void prepareConsent() {
    }

    /** With no ad service there is nothing to request. */
    public void requestAd(Activity activity, Application application, ConsentListener listener) {
    }

    public AdSequence getLaunchConfig() {
        return launchConfig;
    }

    public PlacementHolder getInterstitialHolder() {
        return new PlacementHolder(null);
    }

    public PlacementHolder getBannerHolder() {
        return new PlacementHolder(null);
    }

    public PlacementHolder getNativeHolder() {
        return new PlacementHolder(null);
    }

    public PlacementHolder getRewardHolder() {
        return new PlacementHolder(null);
    }
}
