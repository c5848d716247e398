/*
 * Serializable value provider that returns the one object given to its constructor on every get.
 * Equality and hashing follow that held object, so two suppliers holding equal values compare
 * equal.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

public class ConstantSupplier3<T> implements ValueProvider2<T>, Serializable {
    public final T instance;

    public ConstantSupplier3(T t) {
        this.instance = t;
    }

    @Override
    public T get() {
        return this.instance;
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof ConstantSupplier3)) {
            return false;
        }
        return Preconditions2.ViewVisibilityUtils.equal(this.instance, ((ConstantSupplier3) obj).instance);
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array gives 31 plus the instance's hash, or 31 for null, which
        // agrees with equals comparing the instances.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.instance);
        // The fixed text adds 22 characters, 21 for the prefix and 1 for the closing parenthesis,
        // so the builder never has to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
