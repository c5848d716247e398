/*
 * Receives MaxFullscreenAdImpl.d callbacks for one ad. An error is handed, together with this
 * listener, to FullscreenAdCallbacks.reportError, and success passes the held ad to
 * MaxFullscreenAdImpl.k.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;

public final class FullscreenAdListener implements MaxFullscreenAdImpl.d {
    public final MaxFullscreenAdImpl adImpl;

    public FullscreenAdListener(final MaxFullscreenAdImpl adImpl) {
        this.adImpl = adImpl;
    }

    @Override
    public void d(MaxError error) {
        FullscreenAdCallbacks.reportError(
                this,
                error
        );
    }

    @Override
    public final void onSuccess() {
        MaxFullscreenAdImpl.k(adImpl);
    }
}
