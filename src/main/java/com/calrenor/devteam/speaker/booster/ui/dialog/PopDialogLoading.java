/*
 * Full-height loading popup from poplayout_loading. It uses the IOSAnimStyle animation and hands
 * its content view's key events to an OnKeyDismissListener built with this dialog.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.app.Activity;
import android.view.ViewGroup;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.OnKeyDismissListener;

public class PopDialogLoading extends BasePopDialog<Activity> {

    public PopDialogLoading(Activity activity) {
        super(activity);
        popupWindow.setAnimationStyle(R.style.IOSAnimStyle);
        // Key events reach this listener only while the content view has focus.
        popupWindow.getContentView().setOnKeyListener(new OnKeyDismissListener(this));
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.poplayout_loading;
    }

}
