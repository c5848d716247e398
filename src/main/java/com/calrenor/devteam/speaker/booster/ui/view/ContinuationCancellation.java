/*
 * Cancellation outcome for a SuspendContinuation. It passes the given cause to
 * ExceptionalCompletion together with the handled flag. When the cause is null, it passes a new
 * CancellationException that names the continuation instead.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class ContinuationCancellation extends ExceptionalCompletion {
    /**
     * Atomic updater over _resumed. The string must match the volatile int field's name, or
     * newUpdater throws while the class is being initialised.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation.class, "_resumed");
    private volatile int _resumed = 0;

    public ContinuationCancellation(SuspendContinuation<?> continuation, Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }
}
