/*
 * A blank name stops with a toast; otherwise the preset takes the trimmed name, is set again if it
 * is the current one, its row redraws out of edit mode, and the save's row count decides the
 * callback's answer.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;
import android.widget.Toast;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;
import com.util.vbeq.VBEQInstance;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import kotlin.Unit;

/** Confirms a rename: the row gets the typed name, and the list leaves edit mode. */
public final class PresetConfirmListener implements View.OnClickListener {
    public final EqModeAdapter adapter;
    public final EqParameterListPreset preset;
    public final EqModeAdapter.EditViewHolder holder;
    public final int position;

    public PresetConfirmListener(EqModeAdapter adapter, EqParameterListPreset preset, EqModeAdapter.EditViewHolder holder, int position) {
        this.adapter = adapter;
        this.preset = preset;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes a name of only spaces, such as "  ", count as empty.
        String name = holder.mEtContent.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(adapter.context, R.string.preset_name_not_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        preset.setName(name);
        // Only a preset equal to the one held as current is set again.
        if (preset.equals(VBEQInstance.parameterPreset)) {
            VBEQInstance.INSTANCE.setPreset(preset);
        }
        // Losing focus puts the row back into view mode.
        holder.mEtContent.clearFocus();
        // -1 marks no row as being edited, so the rebind draws this row in view form.
        adapter.editingPosition = -1;
        adapter.notifyItemChanged(position);
        EqPresetRepository.INSTANCE.updatePreset(preset, count -> {
            if (adapter.confirmCallback != null) {
                // A count of 1 gives true; 0 gives false.
                adapter.confirmCallback.onResult((Integer) count > 0);
            }
            return Unit.INSTANCE;
        });
    }
}
