/*
 * Gives two constructors that forward to DialogHolder: one passes every setting, and the other is
 * a shortcut that supplies no dialog.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Dialog;

public class DialogAdRequest extends DialogHolder {
    public DialogAdRequest(AdPlacement placement, String tag, Dialog dialog, long dismissInterval, int offset, boolean isDismissible, boolean isBackgroundDismissible) {
        super(placement, tag, dialog, dismissInterval, offset, isDismissible, isBackgroundDismissible);
    }

    public DialogAdRequest(AdPlacement placement, String name, boolean isDismissible, boolean isBackgroundDismissible) {
        // The shortcut passes a null dialog, a dismiss interval of 1000 and an offset of 0.
        super(placement, name, null, 1000, 0, isDismissible, isBackgroundDismissible);
    }
}
