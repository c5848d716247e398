package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public class PopupResult {
    public int code;
    public Object payload;

    /**
     * payload stays null with this constructor.
     */
    public PopupResult(@NonNull int resultCode) {
        this.code = resultCode;
    }

    public PopupResult(@NonNull int resultCode, Object resultData) {
        this.code = resultCode;
        this.payload = resultData;
    }

    public static class EmptyPayload {
    }

    /**
     * Shared instances with public mutable fields, so any change is seen by every user.
     */
    public interface ResultCodes {
        PopupResult ENABLED_RESULT = new PopupResult(14);
        PopupResult DISABLED_RESULT = new PopupResult(15);
        /** Posted by the ad loading dialog around an interstitial (no handler acts on them). */
        PopupResult ON_BEFORE_SHOW_ADS = ENABLED_RESULT;
        PopupResult ON_AFTER_SHOW_ADS = DISABLED_RESULT;
    }
}
