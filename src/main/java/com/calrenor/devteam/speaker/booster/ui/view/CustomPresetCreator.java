/*
 * Sets the adapter's current preset from a lookup result, and substitutes an unsaved flat preset
 * when the lookup yields null.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.adapter.RvAdapter_EqParameter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

/**
 * The band list edits the stored "Custom" preset; while the table has none yet, a flat one in
 * memory stands for it.
 */
public final class CustomPresetCreator implements ResultCallback2<EqParameterListPreset> {
    public final RvAdapter_EqParameter adapter;

    public CustomPresetCreator(RvAdapter_EqParameter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(EqParameterListPreset preset) {
        // The fallback has one 0 dB band per entry of EqConfig.frequencies(), so ten flat bands if
        // it lists ten, and it is not written to the table here.
        if (preset == null) {
            preset = new EqParameterListPreset("Custom", EqConfig.createBands(new float[EqConfig.frequencies().length]), 0, EqConfig.isAndroidP);
        }
        adapter.currentPreset = preset;
    }
}
