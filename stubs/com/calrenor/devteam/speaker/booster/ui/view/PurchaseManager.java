// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The interstitial manager (named PurchaseManager in the app): nothing is loaded or shown, and a
 * show request reports no ad. isPremium() reads the app's VIP state.
 */
public final class PurchaseManager {

    private static final PurchaseManager INSTANCE = new PurchaseManager();

    public final Object lock = new Object();

    private final Config config = new Config();

    private final AdState adState = new AdState();

    public static PurchaseManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public AdState getAdState() {
        return adState;
    }

    public boolean isPremium() {
        return AppUtils.isPremium();
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isLoaded(AdPlacement placement) {
        return false;
    }

    public boolean isAvailable(AdPlacement placement) {
        return false;
    }

    public boolean hasLoadedAd() {
        return false;
    }

    public boolean shouldShowInterstitial() {
        return false;
    }

    public void load(Context context, AdPlacement placement, InterstitialLoadHandler handler) {
    }

    public void reload(Context context, AdPlacement placement, InterstitialLoadHandler handler) {
    }

    public void loadAd(Context context, AdPlacement placement) {
    }

    public void attachAd(Context context, AdPlacement placement) {
    }

    public void loadAppOpenAd(Context context, AdPlacement placement) {
    }

    /** No ad is loaded, so the listener hears at once that none is available. */
    public void show(Activity activity, DialogHolder request, AdEventListener listener) {
        listener.onAdAvailable(false);
    }

    /** The interstitial settings: its placement and the app-open ad's exclusions. */
    public static final class Config {
        public AdPlacement placement;
        public final List<Class> excludedActivities = new ArrayList<>();
        public OpenAd appOpenAd;
    }

    /** A loaded app-open ad slot. */
    public interface OpenAd {
        boolean isLoaded();
    }
}
