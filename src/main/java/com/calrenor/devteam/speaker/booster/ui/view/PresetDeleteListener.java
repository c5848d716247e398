/*
 * Handles a click on a user preset's delete control. It asks EqPresetRepository to remove the
 * preset and passes a DeletePresetAction built from the same adapter and preset, so the adapter
 * learns of the deletion when the repository reports back.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

/** Deletes a user preset's row; DeletePresetAction then updates the list. */
public final class PresetDeleteListener implements View.OnClickListener {
    public final EqModeAdapter adapter;
    public final EqParameterListPreset preset;

    public PresetDeleteListener(EqModeAdapter adapter, EqParameterListPreset preset) {
        this.adapter = adapter;
        this.preset = preset;
    }

    @Override
    public void onClick(View view) {
        EqPresetRepository.INSTANCE.deletePreset(preset, new DeletePresetAction(adapter, preset));
    }
}
