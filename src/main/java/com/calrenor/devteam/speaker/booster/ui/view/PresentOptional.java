/*
 * Optional variant that always holds a value: isPresent always returns true and get returns the
 * stored value.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import javax.annotation.CheckForNull;

public final class PresentOptional<T> extends AbstractOptional<T> {
    public final T value;

    public PresentOptional(T t) {
        this.value = t;
    }

    @Override
    public T get() {
        return this.value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj instanceof PresentOptional) {
            // Equal only to another PresentOptional whose value is equal to this one's.
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant offsets the value's hash, so the wrapper's hash differs from the value's
        // own hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.value);
        // The extra 13 characters cover the 12 of "Optional.of(" plus the closing parenthesis.
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
