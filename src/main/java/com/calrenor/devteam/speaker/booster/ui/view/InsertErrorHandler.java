/*
 * Error callback for preset writes: it ignores the throwable and reports a count of 0 to the
 * wrapped callback, or does nothing when that callback is null.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class InsertErrorHandler extends Lambda implements Function2 {
    public final Function2<Integer, Unit> $callback;

    public InsertErrorHandler(Function2<? super Integer, Unit> function2) {
        super(1);
        this.$callback = (Function2<Integer, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        Function2<Integer, Unit> function2 = this.$callback;
        if (function2 != null) {
            function2.invoke(0);
        }
        return Unit.INSTANCE;
    }
}
