/*
 * Kotlin one-argument function that turns a failure into a null result for the wrapped callback,
 * and returns Unit.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallbackAdapter extends Lambda implements Function2, Callback {
    public final Function1 callback;

    // Ignores the received error and invokes the wrapped callback with null.
    @Override
    public final Object invoke(Object obj) {
        // The cast comes first, so a non-Throwable argument fails with ClassCastException; a null
        // argument fails the Kotlin null check.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }

    public ErrorCallbackAdapter(Function1 callback) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.callback = callback;
    }
}
