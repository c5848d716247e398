/*
 * Routes four AdView ad events into EventActions, passing the listener itself so the handlers know
 * the source; subclasses can override any one event.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.ads.AdView;

public abstract class AdViewListenerAdapter implements AdEventListener<AdView> {
    /**
     * The mapping is click to start, close to stop, impression to pause and open to resume, so the
     * handler names do not match the event names.
     */
    @Override
    public void onAdClicked() {
        EventActions.handleStart(this);
    }

    @Override
    public void onAdClosed() {
        EventActions.handleStop(this);
    }

    @Override
    public void onAdImpression() {
        EventActions.handlePause(this);
    }

    @Override
    public void onAdOpened() {
        EventActions.handleResume(this);
    }
}
