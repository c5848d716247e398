/*
 * Decides whether a CacheToken needs replacing, through a lazily created singleton built around
 * the shared Clock instance. isExpired adds expiresIn to createdAt and compares the sum with the
 * current time in seconds plus one hour. Tokens are therefore treated as expired an hour early,
 * and an empty token always counts as expired.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** The class to check CacheToken for expiration. */
public final class ExpirationChecker {
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static ExpirationChecker instance;
    public final Clock clock;

    public ExpirationChecker(Clock clock) {
        this.clock = clock;
    }

    /**
     * The first call creates the shared Clock if needed and then the checker. Later calls return
     * the same checker.
     */
    public static ExpirationChecker getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock();
        }
        Clock clock = Clock.instance;
        if (instance == null) {
            instance = new ExpirationChecker(clock);
        }
        return instance;
    }

    public long currentTimeMillis() {
        // The clock is only checked for null; the time itself comes from System.currentTimeMillis.
        Objects.requireNonNull(clock);
        return System.currentTimeMillis();
    }

    public long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
    }


    public boolean isExpired(@NonNull CacheToken cacheToken) {
        if (TextUtils.isEmpty(cacheToken.getToken())) {
            return true;
        }

        long expirationTime = cacheToken.getCreatedAt() + cacheToken.getExpiresIn();
        long nowSeconds = currentTimeSeconds();
        // With all values in seconds, createdAt 1000 and expiresIn 7200 give 8200. At now 4600 the
        // cutoff is 8200, and 8200 < 8200 is false, so the token is still valid. One second later
        // it counts as expired.
        return expirationTime < nowSeconds + ONE_HOUR_SECONDS;
    }
}
