/*
 * Error handler that discards the Throwable and reports failure to the wrapped ColorGroup callback
 * as null; its body matches ColorGroupErrorCallback, and it serves the default-color load.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DefaultColorErrorCallback extends LambdaBase implements Callback {
    public final Callback<ColorGroup, Unit> callback;
    @Override
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Throwable)error, "it");
        this.callback.invoke((ColorGroup)null);
        return Unit.INSTANCE;
    }
    public DefaultColorErrorCallback(Callback<? super ColorGroup, Unit> callback) {
        super(1);
        this.callback = (Callback<ColorGroup, Unit>)callback;
    }
}
