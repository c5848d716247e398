/*
 * Cancels a wrapped Future when a cancellation arrives with a non-null cause. onCancel and invoke
 * make the same check, and invoke returns Unit so it can serve as a Kotlin function value.
 * cancel(false) lets a task that is already running finish instead of interrupting it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.Future;
import kotlin.Unit;

public final class CancelFutureOnCancel extends CancelHandler {
    public final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public void onCancel(Throwable t) {
        if (t != null) {
            future.cancel(false);
        }
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            future.cancel(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.builderOf("CancelFutureOnCancel[");
        builder.append(future);
        builder.append(']');
        return builder.toString();
    }
}
