/*
 * Predicate that rejects every input; and, negate and or are delegated to PredicateDefaults with
 * this predicate as the receiver.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.core.util.Predicate;

public final class NonePredicate implements Predicate {
    public static final NonePredicate INSTANCE = new NonePredicate();

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The cast throws ClassCastException for a non-String argument, while null passes and also
        // yields false.
        String error = (String) obj;
        return false;
    }
}
