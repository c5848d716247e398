/*
 * Result callback for the Save action. It shows the fragment's save dialog, creating it and wiring
 * its EqPresetListener only on first use.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogSaveEqPreset;
import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.util.vbeq.VBEQInstance;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

/** Save: asks for a name for the bands of the engine's preset; the saved preset becomes the current one. */
public final class SaveClickAction implements ResultCallback2<EqParameterListPreset> {
    public final EqFragment fragment;

    public SaveClickAction(EqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(EqParameterListPreset preset) {
        if (fragment.saveDialog == null) {
            fragment.saveDialog = new PopDialogSaveEqPreset(fragment.mainActivity);
            fragment.saveDialog.presetCallback = new EqPresetListener(fragment);
        }
        // The dialog edits the engine's current preset from VBEQInstance, not the preset passed
        // in. The name field is cleared each time the dialog opens.
        fragment.saveDialog.editingPreset = VBEQInstance.parameterPreset;
        fragment.saveDialog.mEditText.setText("");
        fragment.saveDialog.showPopup();
    }
}
