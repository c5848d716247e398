package com.calrenor.devteam.speaker.booster.ui.view;

public interface FailureHandler {
    /**
     * Receives the failed response together with its error code.
     */
    void onFailure(final ApiResponse<?> response, final int errorCode);
}
