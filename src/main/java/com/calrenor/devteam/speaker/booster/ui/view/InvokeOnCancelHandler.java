/*
 * Guards a callback with a compare-and-set on _invoked. Among repeated or concurrent calls to
 * handle or invoke, only the first one to flip it from 0 to 1 runs the callback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;

public final class InvokeOnCancelHandler extends CancelHandlerBase {

    public static final AtomicIntegerFieldUpdater INVOKED = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelHandler.class, "_invoked");
    /**
     * This must stay a volatile int named _invoked, or the field updater cannot bind to it.
     */
    private volatile int _invoked;

    public final Callback<Throwable, Unit> handler;

    public InvokeOnCancelHandler(Callback<? super Throwable, Unit> handler) {
        this.handler = (Callback<Throwable, Unit>) handler;
    }

    @Override
    public void handle(Throwable cause) {
        // the handler runs at most once
        if (INVOKED.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }
}
