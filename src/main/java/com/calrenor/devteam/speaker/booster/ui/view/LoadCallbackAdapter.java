/*
 * Error handler for loading the user's groups: it ignores the Throwable and passes a new empty
 * list on, so the caller receives no groups instead of an error.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;

import kotlin.Unit;

/** A failed load of the user's groups: hands on an empty list. */
public final class LoadCallbackAdapter implements Callback<Throwable, Unit> {
    public final CustomGroupCallback callback;

    public LoadCallbackAdapter(CustomGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Throwable error) {
        return callback.invoke(new ArrayList<ColorGroup>());
    }
}
