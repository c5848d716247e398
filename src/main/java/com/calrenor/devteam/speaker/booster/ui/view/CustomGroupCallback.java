/*
 * Adapts an untyped Callback<Object, Unit> into a typed list result, so a producer that emits
 * Object can feed a ResultCallback2.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

import kotlin.Unit;

/** Hands the user's colour groups to a result callback. */
public final class CustomGroupCallback implements Callback<Object, Unit> {
    public final ResultCallback2<List<ColorGroup>> callback;

    public CustomGroupCallback(ResultCallback2<List<ColorGroup>> callback) {
        this.callback = callback;
    }

    /**
     * The cast is unchecked: element types are not verified here, so a list of other objects fails
     * only when its items are used.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object groups) {
        callback.onResult((List<ColorGroup>) groups);
        return Unit.INSTANCE;
    }
}
