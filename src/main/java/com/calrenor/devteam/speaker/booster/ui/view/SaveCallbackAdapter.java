/*
 * Error handler that turns any Throwable into a false result for the wrapped callback; the error
 * itself is dropped.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;

/** A failed delete: reports failure. */
public final class SaveCallbackAdapter implements Callback<Throwable, Unit> {
    public final ResultCallback2<Boolean> callback;

    public SaveCallbackAdapter(ResultCallback2<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Throwable error) {
        callback.onResult(false);
        return Unit.INSTANCE;
    }
}
