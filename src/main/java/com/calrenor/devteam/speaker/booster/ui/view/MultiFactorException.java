/*
 * AuthException that also carries a MultiFactorResolver. The error code and message go to
 * AuthException, and getResolver returns the resolver given at construction.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

import com.google.firebase.auth.MultiFactorResolver;

public class MultiFactorException extends AuthException {
    private final MultiFactorResolver resolver;

    public MultiFactorException(@NonNull String errorCode, @NonNull String message, @NonNull MultiFactorResolver multiFactorResolver) {
        super(errorCode, message);
        this.resolver = multiFactorResolver;
    }

    @NonNull
    public MultiFactorResolver getResolver() {
        return resolver;
    }
}
