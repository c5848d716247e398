/*
 * Success handler of the preset insert.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import kotlin.Unit;

/** The insert's row count: the preset when a row was written, else null. */
public final class SaveSuccessCallback implements Function2<Object, Unit> {
    public final ResultCallback2<EqParameterListPreset> callback;
    public final EqParameterListPreset preset;

    public SaveSuccessCallback(ResultCallback2<EqParameterListPreset> callback, EqParameterListPreset preset) {
        this.callback = callback;
        this.preset = preset;
    }

    @Override
    public Unit invoke(Object count) {
        // The value must be an Integer. A count of 1 gives the preset and 0 gives null, which
        // matches SaveErrorCallback's failure value.
        callback.onResult((Integer) count > 0 ? preset : null);
        return Unit.INSTANCE;
    }
}
