/*
 * Popup asking whether to save a color group. confirmed is reset to false on each show and set to
 * true only by the confirm button. When the window alpha is restored, the callback receives
 * confirmed.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;

public class PopDialogConfirmSaveColorGroup extends BasePopDialog<Activity> {
    /**
     * Boxed Boolean that is null until the first show; after any show the callback receives only
     * true or false.
     */
    public Boolean confirmed = null;
    public ResultCallback2<Boolean> callback;

    public PopDialogConfirmSaveColorGroup(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getPopupWidth() {
        return AppUtils.getScreenHeight(activity) * 7 / 9;
    }

    @Override
    public void restoreWindowAlpha() {
        super.restoreWindowAlpha();
        if (callback != null) {
            // Also runs after a cancel-button close, which reports false.
            callback.onResult(confirmed);
        }
    }

    @Override
    public void showPopup() {
        confirmed = false;
        super.showPopup();
    }

    @OnClick
    public void onClickView(View view) {
        switch (view.getId()) {
            // Only the confirm id sets true; cancel falls through to the dismiss.
            case R.id.dialogConfirmSaveColorGroup_TV_confirm:
                confirmed = true;
                break;
        }
        dismissPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.poplayout_confirm_save_color_group;
    }
}
