/*
 * Full-screen popup built from the exit_dialog layout, with an ad view bound from exit_ad. Its
 * _ViewBinding class routes clicks on three buttons to onViewClicked, which switches on the view
 * id; cancel and back both dismiss the popup. The constructor is protected, so instances are
 * created from this package or a subclass.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.ExitDialogAdView;

public class PopDialogExitApp extends BasePopDialog<Activity> {

    @BindView(R.id.exit_ad)
    public ExitDialogAdView exitAdView;

    @OnClick({R.id.btn_exit, R.id.btn_cancel, R.id.iv_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismissPopup();
                break;
            case R.id.btn_exit:
                throw null;
            case R.id.iv_back_btn:
                dismissPopup();
                break;
        }
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.exit_dialog;
    }

    protected PopDialogExitApp(Activity activity) {
        super(activity);
    }
}
