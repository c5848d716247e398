package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.KeyEvent;
import android.view.View;

import com.basic.withoutbinding.BasicPopDialogWithoutBinding;

/** Back on the popup's content closes the popup. */
public final class OnKeyDismissListener implements View.OnKeyListener {
    public final BasicPopDialogWithoutBinding<?> dialog;

    public OnKeyDismissListener(BasicPopDialogWithoutBinding<?> dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismissPopup();
        }
        return true;
    }
}
