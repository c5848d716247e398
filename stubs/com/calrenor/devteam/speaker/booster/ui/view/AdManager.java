// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The native ad manager: ads are off and it holds no requests, ads or listeners. */
public final class AdManager {

    public static final AdManager instance = new AdManager();

    public final Map<String, AdPlacement> tagPlacements = new HashMap<>();

    public final Map<String, AdHolder> tagHolders = new HashMap<>();

    public final Map<String, Integer> tagStates = new HashMap<>();

    public final Map<AdPlacement, Object> pendingLoads = new HashMap<>();

    public final Map<AdPlacement, Boolean> placementFlags = new HashMap<>();

    public final Set<AdPlacement> placementSet = new HashSet<>();

    private final Config config = new Config();

    private TypedAdListener<?> activeListener;

    public Config getConfig() {
        return config;
    }

    public synchronized AdHolder getHolder(String tag) {
        return tagHolders.get(tag);
    }

    public TypedAdListener<?> getListener(String tag) {
        return null;
    }

    public TypedAdListener<?> getActiveListener() {
        return activeListener;
    }

    public void setActiveListener(TypedAdListener<?> listener) {
        activeListener = listener;
    }

    public synchronized String getCurrentTag(AdPlacement placement) {
        return null;
    }

    /** 0 loading, 1 loaded; with nothing requested, neither. */
    public int getLoadState(AdPlacement placement, String tag) {
        return -1;
    }

    public boolean hasLoadedAd(AdHolder holder) {
        return false;
    }

    public Object getNativeAd(AdPlacement placement, String tag) {
        return null;
    }

    public boolean isPlacementInUse(AdPlacement placement) {
        return false;
    }

    /** Nothing loads, so the listener hears nothing and the ad view stays hidden. */
    public void requestAd(Context context, AdHolder holder, TypedAdListener<?> listener) {
    }

    public void deliverAd(Context context, AdHolder holder, TypedAdListener<?> listener) {
    }

    public void pauseHolder(AdPlacement placement, String tag) {
    }

    public void releaseTag(String tag) {
    }

    public void releasePlacement(AdPlacement placement) {
    }

    public void clearPlacementTag(AdPlacement placement, String tag) {
    }

    public void clearHolderTag(AdPlacement placement, String tag) {
    }

    /** The native ad settings. */
    public static final class Config {
        public boolean enabled;
    }
}
