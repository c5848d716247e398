/*
 * Completion handler that reports true for any finished operation and ignores the value it is
 * handed, such as a row count.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;

/** The delete of group finished: reports success. */
public final class SaveRequest implements Callback<Object, Unit> {
    public final ColorGroup group;
    public final ResultCallback2<Boolean> callback;

    public SaveRequest(ColorGroup group, ResultCallback2<Boolean> callback) {
        this.group = group;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object rows) {
        callback.onResult(true);
        return Unit.INSTANCE;
    }
}
