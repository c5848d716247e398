/*
 * Handles a color chosen in EditCustomizeColorGroupActivity by opening the activity's color picker
 * dialog at that color and recording which position is being edited.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EditCustomizeColorGroupActivity;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogColorPicker;

public final class ColorSelectListener3 implements ColorSelectionCallback<Integer, Integer>
{
    public final EditCustomizeColorGroupActivity activity;

    @Override
    public final void onColorSelected(Integer color, Integer position)
    {

        // The dialog is built once and kept on the activity, so later picks reuse it along with
        // its ColorSelectListener2 callback.
        if (activity.colorPickerDialog == null)
        {
            activity.colorPickerDialog = new PopDialogColorPicker(activity);
            activity.colorPickerDialog.selectCallback = new ColorSelectListener2(activity);
        }
        activity.colorPickerDialog.showWithColor(color);
        // Each call overwrites the edited position with the latest one, and then the edit click is
        // logged.
        activity.editPosition = position;
        Analytics.logEvent(
                "edge_color_customize_click",
                "edit"
        );
    }

    public ColorSelectListener3(final EditCustomizeColorGroupActivity activity)
    {
        super();
        this.activity = activity;
    }

}
