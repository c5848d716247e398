/*
 * Bridges the preset save to the dialog's presetCallback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogSaveEqPreset;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

/** Hands a saved preset (null when saving failed) to the save dialog's preset callback. */
public final class SaveResultCallback implements ResultCallback2<EqParameterListPreset> {
    public final PopDialogSaveEqPreset dialog;

    public SaveResultCallback(PopDialogSaveEqPreset dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(EqParameterListPreset preset) {
        // A null preset (a failed save) or a dialog without a presetCallback ends here silently,
        // so the caller sees nothing on failure.
        if (preset != null && dialog.presetCallback != null) {
            dialog.presetCallback.onResult(preset);
        }
    }
}
