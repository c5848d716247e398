// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/** The banner manager: a banner load fails as on a device with no ad fill. */
public final class AdBannerManager {

    public static final AdBannerManager instance = new AdBannerManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadAdaptiveBanner(Activity activity, ViewGroup container, AdPlacement placement, String tag,
                                   AdEventListener<AdView> listener) {
        mainHandler.post(() -> listener.onAdFailed(new AdLoadError(AdLoadError.NO_FILL, "No fill")));
    }

    public void pauseBanner(ViewGroup container) {
    }

    public void resumeBanner(ViewGroup container) {
    }

    public void destroyBanner(ViewGroup container) {
    }
}
