/*
 * Adapts a Kotlin one-argument callback to ResultCallback2: the list is passed on unchanged, and
 * Unit is returned to the Kotlin side.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

import kotlin.Unit;

/** Hands a loaded list of colour groups to a result callback. */
public final class GroupListCallback implements Callback<List<ColorGroup>, Unit> {
    public final ResultCallback2<List<ColorGroup>> callback;

    public GroupListCallback(ResultCallback2<List<ColorGroup>> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(List<ColorGroup> groups) {
        callback.onResult(groups);
        return Unit.INSTANCE;
    }
}
