/*
 * Error handler that discards the Throwable and passes a new empty ArrayList to the wrapped list
 * callback, so callers of the all-groups load get a list instead of an error.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EmptyListErrorCallback extends LambdaBase implements Callback {
    public final Callback<List<ColorGroup>, Unit> callback;
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Throwable)error, "it");
        this.callback.invoke(new ArrayList<>());
        return Unit.INSTANCE;
    }
    public EmptyListErrorCallback(Callback<? super List<ColorGroup>, Unit> callback) {
        super(1);
        this.callback = (Callback<List<ColorGroup>, Unit>)(Callback)callback;
    }
}
