/*
 * Error handler of the preset insert. Whatever error arrives is dropped and the callback gets
 * null, the same value SaveSuccessCallback gives when no row was written.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import kotlin.Unit;

/** A failed insert reaches the callback as null. */
public final class SaveErrorCallback implements Function2<Object, Unit> {
    public final ResultCallback2<EqParameterListPreset> callback;

    public SaveErrorCallback(ResultCallback2<EqParameterListPreset> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object error) {
        callback.onResult(null);
        return Unit.INSTANCE;
    }
}
