/*
 * ValueProvider whose get hands back the one object it was constructed with, on every call.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Returns the same value every time.
 */
public final class ConstantSupplier implements ValueProvider {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return value;
    }
}
