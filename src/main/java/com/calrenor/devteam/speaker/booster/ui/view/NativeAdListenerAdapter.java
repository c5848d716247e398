/*
 * Base native-ad listener that maps each ad event to an EventActions handler: click to
 * handleStart, close to handleStop, impression to handlePause and open to handleResume. It is
 * abstract, so subclasses implement any listener methods not defined here.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdListenerAdapter implements TypedAdListener<NativeAd> {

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
