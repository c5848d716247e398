/*
 * Callback that receives the Custom preset and zeroes it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.util.vbeq.equalizer.parameter.EqParameter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

/** Reset: every band of the "Custom" preset goes to 0 dB; it is applied, shown and saved. */
public final class ResetAction implements ResultCallback2<EqParameterListPreset> {
    public final EqFragment fragment;

    public ResetAction(EqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(EqParameterListPreset preset) {
        // Gains are changed in place on the preset's own list, so all later steps see the zeroed
        // bands. Cutoffs and enabled flags stay as they were.
        for (EqParameter parameter : preset.getData()) {
            parameter.setGain(0f);
        }
        new PresetApplier(fragment).onResult(preset);
        fragment.applyPreset(preset);
        // The null callback means the save result is not awaited.
        EqPresetRepository.INSTANCE.updatePreset(preset, null);
    }
}
