/*
 * Predicate that narrows by class before testing: it casts to the stored Class and applies the
 * wrapped predicate. and, or and negate are built through PredicateHelper.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.core.util.Predicate;

public final class InstancePredicate implements Predicate {
    public final Class clazz;
    public final Predicate predicate;

    public InstancePredicate(Class cls, Predicate predicate) {
        this.clazz = cls;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        // A null or non-matching object fails isInstance, so the wrapped predicate never sees it.
        // For example, clazz String with obj 5 gives false without a call.
        return this.clazz.isInstance(obj) && this.predicate.test(this.clazz.cast(obj));
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateHelper.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateHelper.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateHelper.or(this, other);
    }
}
