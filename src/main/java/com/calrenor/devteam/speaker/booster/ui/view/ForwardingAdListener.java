/*
 * Relays Google Mobile Ads events for one ad request to two listeners. The first is the caller's
 * callback given at construction, called when it is not null. The second is whatever listener the
 * AdManager holds for the request's placement, looked up at the moment of each event. A successful
 * load skips the caller's callback, sets the placement's load state to 1 and sets a time to live.
 * A failed load first reports status 2 to the manager.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards calls on the internal {@link AdListener} to a caller defined {@link
 * AdEventCallback}
 */
public class ForwardingAdListener extends AdListener {

    /**
     * May be null; each event checks it before calling it.
     */
    public final AdEventCallback listener;

    /**
     * Supplies the placement used for every manager lookup and state update.
     */
    public final ChannelEntry adRequest;
    public final AdManager adManager;

    public ForwardingAdListener(AdManager adManager, AdEventCallback listener, ChannelEntry adRequest) {
        this.adManager = adManager;
        this.listener = listener;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdClicked() {
        String tag = adManager.tag;
        XorStringDecoder.decode(new byte[]{}, new byte[]{});
        if (listener != null) {
            listener.onAdClicked();
        }
        if (adManager.getAdListener(adRequest.placement) != null) {
            adManager.getAdListener(adRequest.placement).onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        String tag = adManager.tag;
        XorStringDecoder.decode(new byte[]{}, new byte[]{});
        if (listener != null) {
            listener.onAdClosed();
        }
        if (adManager.getAdListener(adRequest.placement) != null) {
            adManager.getAdListener(adRequest.placement).onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String tag = adManager.tag;
        XorStringDecoder.decode(new byte[]{}, new byte[]{});
        // The manager's status for this placement is updated before either listener is told of the
        // failure.
        adManager.updateStatus(adRequest.placement, "", 2);
        // The same callback object is used through its AdFailureCallback type for failure reports.
        AdFailureCallback failureCallback = listener;
        if (failureCallback != null) {
            // A null error reaches the caller's callback as null. Otherwise the caller gets an
            // AdLoadErrorWrapper, while the placement listener receives the raw LoadAdError.
            failureCallback.onFailure(loadAdError == null ? null : new AdLoadErrorWrapper(loadAdError));
        }
        if (adManager.getAdListener(adRequest.placement) != null) {
            adManager.getAdListener(adRequest.placement).onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public void onAdImpression() {
        String tag = adManager.tag;
        XorStringDecoder.decode(new byte[]{}, new byte[]{});
        if (listener != null) {
            listener.onAdImpression();
        }
        if (adManager.getAdListener(adRequest.placement) != null) {
            adManager.getAdListener(adRequest.placement).onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        // Only the placement listener hears of a load; the caller's callback is not called here.
        // The time to live is set to 3,000,000.
        adRequest.placement.setLoadState(1);
        adRequest.placement.timeToLive = 3_000_000L;
        if (adManager.getAdListener(adRequest.placement) != null) {
            adManager.getAdListener(adRequest.placement).onAdLoaded();
        }
    }

    @Override
    public void onAdOpened() {
        String tag = adManager.tag;
        XorStringDecoder.decode(new byte[]{}, new byte[]{});
        if (listener != null) {
            listener.onAdOpened();
        }
        if (adManager.getAdListener(adRequest.placement) != null) {
            adManager.getAdListener(adRequest.placement).onAdOpened();
        }
    }
}
