package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.core.util.Predicate;

public final class AlwaysFalsePredicate implements Predicate {
        public static final AlwaysFalsePredicate instance = new AlwaysFalsePredicate();

        public Predicate and(Predicate other) {
            return PredicateDefaults.and(this, other);
        }

        public Predicate negate() {
            return PredicateDefaults.negate(this);
        }

        public Predicate or(Predicate other) {
            return PredicateDefaults.or(this, other);
        }

        public final boolean test(Object t) {
            return false;
        }
    }
