/*
 * Runs after a preset-delete attempt, given the number of rows deleted. On success it drops the
 * preset from the adapter's list and picks a preset to select: the current global one, or else the
 * first remaining. It then reports the outcome to the adapter's confirmCallback, if one is set.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.VBEQInstance;

import android.widget.Toast;

import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.Objects;

public final class DeletePresetAction implements Callback {
    public final EqModeAdapter adapter;
    public final EqParameterListPreset preset;

    public DeletePresetAction(EqModeAdapter eqModeAdapter, EqParameterListPreset eqParameterListPreset) {
        this.adapter = eqModeAdapter;
        this.preset = eqParameterListPreset;
    }

    @Override
    public final Object invoke(Object obj) {
        EqModeAdapter eqModeAdapter = this.adapter;
        EqParameterListPreset eqParameterListPreset = this.preset;
        // The argument is the deleted-row count, and it must be an Integer.
        int intValue = ((Integer) obj).intValue();
        Objects.requireNonNull(eqModeAdapter);
        // Any positive count counts as success; zero or a negative count leaves the list
        // untouched.
        boolean deleted = intValue > 0;
        if (deleted) {
            eqModeAdapter.presets.remove(eqParameterListPreset);
            eqModeAdapter.notifyDataSetChanged();
            // If the deleted preset was the global selection, clearing it here forces the fallback
            // to the list's first item below.
            if (eqParameterListPreset.equals(VBEQInstance.parameterPreset)) {
                VBEQInstance.parameterPreset = null;
            }
            EqParameterListPreset preset = VBEQInstance.parameterPreset;
            // Example: if the deleted preset was selected and two presets remain, the first of
            // those becomes the new selection.
            if (preset == null && (!eqModeAdapter.presets.isEmpty())) {
                preset = eqModeAdapter.presets.get(0);
            }
            // Both the mode listener and the toast are skipped when nothing is left to select.
            if (preset != null) {
                eqModeAdapter.modeListener.onModeSelected(preset);
                Toast.makeText(eqModeAdapter.context, com.calrenor.devteam.speaker.booster.R.string.delete_done, Toast.LENGTH_SHORT).show();
            }
        }
        // This callback is reached on every call, so a failed delete reports false.
        ResultCallback2<Boolean> resultCallback2 = eqModeAdapter.confirmCallback;
        if (resultCallback2 != null) {
            resultCallback2.onResult(Boolean.valueOf(deleted));
        }
        return null;
    }
}
