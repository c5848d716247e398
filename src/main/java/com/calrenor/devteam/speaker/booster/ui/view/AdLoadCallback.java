/*
 * Callback that keeps a MaxFullscreenAdImpl.b and a MaxAd. An error is handed, together with this
 * object, to FullscreenAdCallbacks.handleError, and success passes the stored pair to the static
 * b.g method.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public final class AdLoadCallback implements MaxFullscreenAdImpl.d {
    public final MaxAd ad;
    public final MaxFullscreenAdImpl.b listener;

    public AdLoadCallback(MaxFullscreenAdImpl.b listener, MaxAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void d(MaxError maxError) {
        FullscreenAdCallbacks.handleError(this, maxError);
    }

    @Override
    public final void onSuccess() {
        MaxFullscreenAdImpl.b.g(this.listener, this.ad);
    }
}
