package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public class PopupResult {
    public int resultCode;
    public Object resultData;

    /**
     * resultData stays null with this constructor.
     */
    public PopupResult(@NonNull int resultCode) {
        this.resultCode = resultCode;
    }

    public PopupResult(@NonNull int resultCode, Object resultData) {
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    public static class EmptyPayload {
    }

    /**
     * Shared instances with public mutable fields, so any change is seen by every user.
     */
    public interface ResultCodes {
        PopupResult ENABLED_RESULT = new PopupResult(14);
        PopupResult DISABLED_RESULT = new PopupResult(15);
    }
}
