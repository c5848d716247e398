package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

/** A click on a user preset's row picks it. */
public final class PresetClickListener implements View.OnClickListener {
    public final EqModeAdapter adapter;
    public final EqParameterListPreset preset;

    public PresetClickListener(EqModeAdapter adapter, EqParameterListPreset preset) {
        this.adapter = adapter;
        this.preset = preset;
    }

    @Override
    public void onClick(View view) {
        if (adapter.modeListener != null) {
            adapter.modeListener.onModeSelected(preset);
        }
    }
}
