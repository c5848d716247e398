/*
 * Adapts a ResultCallback2 into a Function2. invoke casts its argument to EqParameterListPreset,
 * passes it to the callback and always returns null.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

public final class PresetCallbackFunction implements Function2 {
    public final ResultCallback2 callback;

    public PresetCallbackFunction(ResultCallback2 resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultCallback2 resultCallback = this.callback;
        EqParameterListPreset eqParameterListPreset = (EqParameterListPreset) obj;
        // The cast has already run, so an argument of the wrong type fails even when there is no
        // callback.
        if (resultCallback == null) {
            return null;
        }
        resultCallback.onResult(eqParameterListPreset);
        return null;
    }
}
