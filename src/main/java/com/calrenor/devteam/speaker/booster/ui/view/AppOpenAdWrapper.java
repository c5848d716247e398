/*
 * Specializes AdWrapper for AppOpenAd, passing the ad straight to the superclass.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdWrapper extends AdWrapper<AppOpenAd> {
    public AppOpenAdWrapper(AppOpenAd ad) {
        super(ad);
    }
}
