/*
 * Full-height popup announcing edge lighting. Each show logs a display event and stores
 * "SPKEY_EXPLORED_EDGE_LIGHT" as true. Clicks log which button was pressed; the explore button
 * also opens EdgeLightingEditActivity. Clicks on the base layout are swallowed without closing the
 * popup.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;

public class PopDialogEdgeLightingExplore extends BasePopDialog<Activity> {
    public PopDialogEdgeLightingExplore(Activity activity) {
        super(activity);
    }

    @Override
    public void showPopup() {
        Analytics2.logEvent("edge_whatsnew_dialog_display");
        // The flag is written on every show, before the popup appears.
        AppUtils.putBoolean(activity,"SPKEY_EXPLORED_EDGE_LIGHT",true);
        super.showPopup();
    }

    @OnClick
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.dialog_ele_layout_base:
                // Returning skips dismissPopup, so taps on the base layout leave the popup open.
                return;
            case R.id.dialog_ele_iv_explore:
                Analytics2.logEventWithParam("edge_whatsnew_dialog_btn_click", "explore");
                EdgeLightingEditActivity.start(activity,0);
                break;
            case R.id.dialog_ele_iv_close:
            // The default shares the close branch, so any id other than base and explore logs
            // "close".
            default:
                Analytics2.logEventWithParam("edge_whatsnew_dialog_btn_click", "close");
        }
        dismissPopup();
    }

    @Override
    public int getPopupHeight() {
        // Fills the height so the base layout covers the whole screen.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_edge_lighting_explore;
    }
}
