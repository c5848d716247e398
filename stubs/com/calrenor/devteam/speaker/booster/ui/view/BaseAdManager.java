// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.content.Context;

/** Base of the full-screen ad managers. */
public abstract class BaseAdManager implements AppOpenAdLoader {

    public abstract AdState getAdState();

    public abstract int getAdType();

    public abstract boolean isLoaded(AdPlacement placement);

    public abstract RequestArgsBase createRequestArgs(AdPlacement placement, boolean reload);

    public abstract void loadAd(Context context, LoadRequest request, LoadResultHandler handler);

    /** The placement this manager requests ads for. */
    public PlacementHolder getAdHolder() {
        return new PlacementHolder(getAdState().adInfo);
    }

    /** Shows the placement's ad; none is loaded, so the callback hears that none is available. */
    public void show(Activity activity, AdPlacement placement, AdEventListener callback) {
        if (callback != null) {
            callback.onAdAvailable(false);
        }
    }
}
