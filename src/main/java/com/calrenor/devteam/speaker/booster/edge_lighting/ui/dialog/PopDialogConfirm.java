/*
 * Generic yes/no popup that carries a payload of type T. The confirm and cancel buttons set
 * confirmed and close the popup. When the window alpha is restored, the callback receives
 * confirmed together with payload. onPopupDismissed sets confirmed back to false.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSelectionCallback;

public class PopDialogConfirm<T> extends BasePopDialog<Activity> {
    @BindView(R.id.dialogConfirm_TV_title)
    public TextView tvTitle;
    @BindView(R.id.dialogConfirm_TV_cancel)
    public TextView tvCancle;
    @BindView(R.id.dialogConfirm_TV_confirm)
    public TextView tvConfirm;

    /**
     * False unless the confirm button was the click that closed the popup.
     */
    public boolean confirmed = false;
    public ColorSelectionCallback<Boolean, T> callback;
    /**
     * Handed back to the callback as is, alongside the confirmed flag.
     */
    public T payload;

    public PopDialogConfirm(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getPopupWidth() {
        // Width is 7/9 of the screen height. The multiplication comes first, so the integer
        // division truncates only once: 1920 * 7 / 9 = 1493.
        return AppUtils.getScreenHeight(activity) * 7 / 9;
    }

    @Override
    public void restoreWindowAlpha() {
        super.restoreWindowAlpha();
        if (callback != null) {
            // Runs whenever the alpha is restored, so a close without pressing confirm reports
            // false.
            callback.onColorSelected(confirmed, payload);
        }
    }

    @Override
    public void onPopupDismissed() {
        // reset
        confirmed = false;
    }

    @OnClick
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.dialogConfirm_TV_confirm:
                confirmed = true;
                break;
            case R.id.dialogConfirm_TV_cancel:
                // Any other id leaves confirmed as it was before the popup closes.
                confirmed = false;
        }
        dismissPopup();
    }


    @Override
    public int getLayoutId() {
        return R.layout.poplayout_confirm;
    }
}
