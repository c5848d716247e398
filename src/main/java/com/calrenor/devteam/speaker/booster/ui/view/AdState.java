package com.calrenor.devteam.speaker.booster.ui.view;

public class AdState extends AbstractAdHolder {

    public AdPlacement adInfo = null;

    public int version = 1;

    /** Which manager serves the ads: 1 interstitial, 2 app-open. */
    public int adSource;

    @Override
    public long getExpiryTime() {
        return 0L;
    }
}
