/*
 * A zero-argument Kotlin function object whose invoke returns SharedProvider's shared instance.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedInstanceSupplier extends Lambda implements Function0 {
    public static final SharedInstanceSupplier INSTANCE = new SharedInstanceSupplier();

    public SharedInstanceSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        SharedProvider sharedProvider = SharedProvider.INSTANCE;
        // The static field is read on every call, so a later change to it is seen, and null is
        // returned if it has not been set.
        return SharedProvider.sharedInstance;
    }
}
