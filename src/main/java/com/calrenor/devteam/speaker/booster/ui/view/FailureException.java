package com.calrenor.devteam.speaker.booster.ui.view;

public final class FailureException extends Exception {
    public FailureException(String str) {
        super(str);
    }
}
