/*
 * Callback that keeps the first preset it receives in the adapter, then passes the adapter's
 * current preset to the wrapped callback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.adapter.RvAdapter_EqParameter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

public final class PresetCallback implements ResultCallback2 {
    public final RvAdapter_EqParameter adapter;
    public final ResultCallback2 callback;

    public PresetCallback(RvAdapter_EqParameter adapter, ResultCallback2 callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        EqParameterListPreset preset = (EqParameterListPreset) obj;
        // This only fills an empty slot. If the adapter already holds a preset, the new one is
        // dropped and the existing preset is forwarded instead.
        if (adapter.currentPreset == null) {
            adapter.currentPreset = preset;
        }
        callback.onResult(adapter.currentPreset);
    }
}
