/*
 * Accepts the list of theme ids and discards it, returning Unit, so it can serve as a Kotlin
 * one-argument callback that does nothing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

import kotlin.Unit;

/** Receives the ids of the seeded built-in themes; nothing waits on them. */
public final class DefaultThemesCallback extends LambdaBase<Unit> implements Callback<List<Long>, Unit> {
    public static final DefaultThemesCallback INSTANCE = new DefaultThemesCallback();

    public DefaultThemesCallback() {
        // Arity 1 tells Kotlin's Lambda that this function takes one argument.
        super(1);
    }

    @Override
    public Unit invoke(List<Long> ids) {
        return Unit.INSTANCE;
    }
}
