package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

import com.google.firebase.auth.MultiFactorResolver;

public class MultiFactorException extends AuthException {
    public MultiFactorException(@NonNull String errorCode, @NonNull String message, @NonNull MultiFactorResolver multiFactorResolver) {
        super(errorCode, message);
    }
}
