/*
 * Result callback that applies a delivered equalizer preset to the shared VBEQ instance.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.VBEQInstance;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

public final class PresetApplier implements ResultCallback2 {
    public final EqFragment fragment;

    public PresetApplier(EqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        EqParameterListPreset preset = (EqParameterListPreset) result;
        // A null result is ignored, leaving the current preset unchanged.
        if (preset != null) {
            VBEQInstance.INSTANCE.setPreset(preset);
        }
    }
}
