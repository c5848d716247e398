package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;

/** After a band is released: the engine takes the "Custom" preset and its row is saved. */
public final class ParamUpdateTask implements Runnable {
    public final EqFragment fragment;

    public ParamUpdateTask(EqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.paramAdapter.fetchCurrentPreset(preset -> {
            new PresetApplier(fragment).onResult(preset);
            fragment.applyPreset(preset);
            EqPresetRepository.INSTANCE.updatePreset(preset, null);
        });
    }
}
