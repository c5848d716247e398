/*
 * Shared string predicate that rejects every input, including null, by always returning false.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.core.util.Predicate;

public final class NeverPredicate implements Predicate<String> {
    public static final NeverPredicate INSTANCE = new NeverPredicate();

    @Override
    public final boolean test(String s) {
        return false;
    }

}
