/*
 * Click listener bound to one equalizer preset. On click it reports that preset to the adapter's
 * mode listener, which is read at click time, so a listener attached after binding still receives
 * the click.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

public class EqPresetClickListener implements View.OnClickListener {
    public final EqModeAdapter adapter;
    public final EqParameterListPreset preset;

    public EqPresetClickListener(EqModeAdapter adapter, EqParameterListPreset preset) {
        this.adapter = adapter;
        this.preset = preset;
    }

    @Override
    public void onClick(View view) {
        EqModeAdapter.ModeListener listener = adapter.modeListener;
        // Clicks are ignored while no mode listener is attached.
        if (listener != null) {
            // The preset captured when this listener was created is passed unchanged.
            EqParameterListPreset preset = this.preset;
            listener.onModeSelected(preset);
        }
    }
}
