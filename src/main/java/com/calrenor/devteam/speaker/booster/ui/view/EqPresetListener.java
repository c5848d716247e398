/*
 * Handles a chosen equalizer preset: it casts the result, records the preset's name as the
 * "eq_preset" analytics event, sets it as the VBEQInstance preset, then has the fragment apply it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.VBEQInstance;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.Objects;

public final class EqPresetListener implements ResultCallback2 {
    public final EqFragment eqFragment;

    @Override
    public final void onResult(final Object brandName) {
        // A result of any other type fails here with ClassCastException.
        final EqParameterListPreset equalizerParameterList = (EqParameterListPreset) brandName;
        final EqFragment o = this.eqFragment;
        // A null fragment throws here, before any analytics event or preset change.
        Objects.requireNonNull(o);
        Analytics.logEventWithValue("eq_preset", equalizerParameterList.getName());
        VBEQInstance.INSTANCE.setPreset(equalizerParameterList);
        o.applyPreset(equalizerParameterList);
    }

    public EqPresetListener(final EqFragment eqFragment) {
        this.eqFragment = eqFragment;
    }
}
