/*
 * Full-height popup asking the user to allow drawing over other apps, reporting the choice through
 * resultListener. It reports true when Allow is tapped and false when the window alpha is restored
 * without an allow. Each showing logs a display event, clears allowed and stores 2 under an
 * edge-lighting preference key. The close icon just dismisses, leaving the false report to
 * restoreWindowAlpha.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;

public class PopDialogRequestPermissionOverlay extends BasePopDialog<Activity> {

    public boolean allowed = false;

    public PopDialogRequestPermissionOverlay(Activity context) {
        super(context);
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_requestpermissionoverlay;
    }

    @Override
    public void showPopup() {
        Analytics2.logEvent("draw_over_app_popup_display");
        super.showPopup();
        // Cleared after each show so that an allow from an earlier showing cannot suppress this
        // showing's false result.
        allowed = false;
        AppUtils.saveInt(activity, "SPKEY_userInEdgeLightingCount", 2);
    }

    @Override
    public void restoreWindowAlpha() {
        super.restoreWindowAlpha();
        // onClickView sets allowed before its true report, so if this runs after an allow it does
        // not also report false.
        if (!allowed && resultListener != null) {
            resultListener.onResult(false);
        }
        // Logged as close on every restore, including one that follows an allow.
        Analytics2.logEvent("draw_over_app_popup_click", "close");
    }

    @OnClick
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.dialogRequestOverlay_IV_close:
                dismissPopup();
                break;
            case R.id.dialogRequestOverlay_TV_allow:
                allowed = true;
                if (resultListener != null)
                    resultListener.onResult(true);
                dismissPopup();
                break;
        }
    }

    public ResultCallback2<Boolean> resultListener;

    @BindView(R.id.dialogRequestOverlay_IV_close)
    public ImageView ivClose;
}
