/*
 * Color-picker listener bound to one PopDialogColorPicker. Each selected color, whether picked by
 * the user or set by code, is shown in that dialog's current-color view.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.skydoves.colorpickerview.listeners.ColorListener;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogColorPicker;

public final class ColorChangeListener implements ColorListener {
    public final PopDialogColorPicker dialog;

    @Override
    public final void onColorSelected(int color, boolean fromUser) {
        PopDialogColorPicker dialog = this.dialog;
        dialog.csvCurrentColorShow.setColor(color);
    }

    public ColorChangeListener(PopDialogColorPicker dialog) {
        this.dialog = dialog;
    }
}
