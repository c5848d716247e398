/*
 * AutoValue definition of an API key and app id pair, both declared non-null, whose implementation
 * is generated.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class AppCredentials {
    @Nonnull
    public abstract String getApiKey();

    @Nonnull
    public abstract String getAppId();
}
