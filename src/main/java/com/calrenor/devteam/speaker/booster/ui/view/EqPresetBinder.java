/*
 * Result callback for preset edits: a true result makes the dialog reload through
 * onPopupDismissed, and false leaves the list as it is.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogEqPresetList;

/** After a rename or delete the preset list is loaded again from the table. */
public final class EqPresetBinder implements ResultCallback2<Boolean> {
    public final PopDialogEqPresetList dialog;

    public EqPresetBinder(PopDialogEqPresetList dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Boolean changed) {
        if (changed) {
            dialog.onPopupDismissed();
        }
    }
}
