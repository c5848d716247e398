package com.calrenor.devteam.speaker.booster.ui.view;

public class AdState extends AbstractAdHolder {

    public AdPlacement adInfo = null;

    public int version = 1;

    @Override
    public long getExpiryTime() {
        return 0L;
    }
}
