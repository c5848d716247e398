/*
 * Optional variant that never holds a value. Its one shared instance is INSTANCE; get always
 * throws, and equality is by identity only.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import javax.annotation.CheckForNull;

/**
 * Optional that holds no value.
 */
public final class Absent<T> extends Optional<T> {
    public static final Absent<Object> INSTANCE = new Absent<>();

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        // Equal only to this same object, so two separately built Absent instances are not equal
        // to each other.
        return object == this;
    }

    @Override
    public int hashCode() {
        return 2040732332;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
