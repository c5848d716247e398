/*
 * Accepts every argument: test ignores its input and returns true, while and, or and negate build
 * combined predicates through PredicateDefaults.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.ComponentName;

import androidx.core.util.Predicate;

    public final class AlwaysTruePredicate implements Predicate {
        public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

        @Override
        public Predicate and(Predicate other) {
            return PredicateDefaults.and(this, other);
        }

        @Override
        public Predicate negate() {
            return PredicateDefaults.negate(this);
        }

        @Override
        public Predicate or(Predicate other) {
            return PredicateDefaults.or(this, other);
        }

        @Override
        public final boolean test(Object componentName) {
            // The cast still runs, so an argument that is not a ComponentName throws
            // ClassCastException before true is returned; null casts fine and passes.
            ComponentName it = (ComponentName) componentName;
            return true;
        }
    }
