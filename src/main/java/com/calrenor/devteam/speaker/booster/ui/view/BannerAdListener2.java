/*
 * Relays banner ad events from the Google Mobile Ads AdListener to two receivers: first the
 * listener given at construction, then the listener that adHolder keeps for this unit's config.
 * Each callback notifies the given listener only if it is non-null, and the holder's listener only
 * if the holder returns one for the config. Load and failure also record a load state in adHolder
 * before any listener runs, so the receivers see the updated state.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener2 extends AdListener {
    public final AdBannerManager adHolder;
    public final AdViewListener listener;
    /**
     * adUnit.config is the key for every lookup in adHolder, and it also receives the loaded state
     * and cache duration.
     */
    public final TrackEntry adUnit;

    public BannerAdListener2(final AdBannerManager adHolder, final AdViewListener listener, final TrackEntry adUnit) {
        this.adHolder = adHolder;
        this.listener = listener;
        this.adUnit = adUnit;
    }

    @Override
    public void onAdClicked() {
        XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
        final AdViewListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
        if (this.adHolder.getAdListener(this.adUnit.config) != null) {
            this.adHolder.getAdListener(this.adUnit.config).onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
        final AdViewListener listener = this.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
        if (this.adHolder.getAdListener(this.adUnit.config) != null) {
            this.adHolder.getAdListener(this.adUnit.config).onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
        // Failure records state 2 for this config before any listener runs. The given listener
        // gets a wrapped copy of the error, or null when the SDK passes null, while the holder's
        // listener gets the raw LoadAdError.
        this.adHolder.setLoadState(this.adUnit.config, "", 2);
        final AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onLoadFailed((loadAdError == null) ? null : new AdLoadErrorWrapper(loadAdError));
        }
        if (this.adHolder.getAdListener(this.adUnit.config) != null) {
            this.adHolder.getAdListener(this.adUnit.config).onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public void onAdImpression() {
        XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
        final AdViewListener listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
        if (this.adHolder.getAdListener(this.adUnit.config) != null) {
            this.adHolder.getAdListener(this.adUnit.config).onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
        this.adHolder.setLoadState(this.adUnit.config, "", 1);
        // The holder must hold an AdView for this config, because otherwise the cast throws before
        // any listener is notified.
        final AdView adView = (AdView)this.adHolder.getAd(this.adUnit.config, "");
        this.adUnit.config.setState(1);
        // 300000 times 10 gives 3,000,000 ms, which is 50 minutes.
        this.adUnit.config.cacheDurationMs = 300000L * 10L;
        final AdLoadListener listener = this.listener;
        if (listener != null) {
            // The AdView is wrapped only when there is a listener to receive it.
            final AdViewHolder holder = new AdViewHolder(adView);
            System.currentTimeMillis();
            listener.onLoaded(holder);
        }
        if (this.adHolder.getAdListener(this.adUnit.config) != null) {
            this.adHolder.getAdListener(this.adUnit.config).onAdLoaded();
        }
    }

    @Override
    public void onAdOpened() {
        XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
        final AdViewListener listener = this.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
        if (this.adHolder.getAdListener(this.adUnit.config) != null) {
            this.adHolder.getAdListener(this.adUnit.config).onAdOpened();
        }
    }
}
