/*
 * Shared TokenListener whose subscribe never returns normally: requireNonNull(null) throws a
 * NullPointerException before the final throw is reached.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Objects;

public final class ThrowingObserver implements TokenListener {
    public static final ThrowingObserver INSTANCE = new ThrowingObserver();

    @Override
    public final void subscribe(TokenEvent subject) {
        Objects.requireNonNull(subject);
        Objects.requireNonNull(null);

        throw null;
    }
}
