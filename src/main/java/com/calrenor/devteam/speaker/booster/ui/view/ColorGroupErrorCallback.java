/*
 * Error handler that swallows the Throwable and reports failure to the wrapped ColorGroup callback
 * as a null value, so callers see one callback for both outcomes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ColorGroupErrorCallback extends LambdaBase implements Callback {
    public final Callback<ColorGroup, Unit> callback;
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Throwable)error, "it");
        this.callback.invoke((ColorGroup)null);
        return Unit.INSTANCE;
    }
    public ColorGroupErrorCallback(Callback<? super ColorGroup, Unit> callback) {
        super(1);
        this.callback = (Callback<ColorGroup, Unit>)callback;
    }
}
