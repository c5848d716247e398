/*
 * Shared ValueProvider whose get() always yields null, whatever RegistrarConfig's flags hold.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class NullSupplier implements ValueProvider {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object get() {
        int flags = RegistrarConfig.flags;
        return null;
    }
}
