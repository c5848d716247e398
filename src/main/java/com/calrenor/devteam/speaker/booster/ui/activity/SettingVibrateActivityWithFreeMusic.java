/*
 * Lets the user pick one of three vibrate modes, stored as an int under "vibrate_mode": 0 for
 * quiet, 1 for intermittent, 2 for continuous. onCreate reads the saved mode and selects its icon.
 * A tap on an icon or its row resets all three icons, selects the tapped one, saves its number and
 * closes the screen. The back icon has a separate overload that goes back without saving.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.NativeADView;

public class SettingVibrateActivityWithFreeMusic extends BaseActivity {
    /**
     * Each mode has an icon and a row; both are bound so a tap on either picks that mode, and only
     * the icons carry the selected state.
     */
    @BindView(R.id.iv_quiet)
    public ImageView mIvQuiet;
    @BindView(R.id.ll_quiet)
    public LinearLayout mLlQuiet;
    @BindView(R.id.iv_intermittent)
    public ImageView mIvIntermittent;
    @BindView(R.id.ll_intermittent)
    public LinearLayout mLlIntermittent;
    @BindView(R.id.iv_continuous)
    public ImageView mIvContinuous;
    @BindView(R.id.ll_continuous)
    public LinearLayout mLlContinuous;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.adView)
    public NativeADView mNativeADView;


    /**
     * Every listed id is handled below; iv_back is left out because it has its own handler.
     */
    @OnClick({R.id.iv_quiet, R.id.ll_quiet, R.id.iv_intermittent, R.id.ll_intermittent, R.id.iv_continuous, R.id.ll_continuous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_intermittent:
            case R.id.ll_intermittent: {
                // Clearing all icons first leaves exactly one selected; without it, the old mode's
                // icon would stay highlighted with the new one.
                resetModeIcons();
                mIvIntermittent.setSelected(true);
                // The mode is saved before finish, so the next onCreate reads 1 back from the same
                // key.
                AppUtils.getEditor(this).putInt("vibrate_mode", 1).commit();
                finish();
                break;
            }
            case R.id.iv_quiet:
            case R.id.ll_quiet: {
                resetModeIcons();
                mIvQuiet.setSelected(true);
                AppUtils.getEditor(this).putInt("vibrate_mode", 0).commit();
                finish();
                break;
            }
            case R.id.iv_continuous:
            case R.id.ll_continuous: {
                resetModeIcons();
                mIvContinuous.setSelected(true);
                AppUtils.getEditor(this).putInt("vibrate_mode", 2).commit();
                finish();
                break;
            }
        }

    }

    /**
     * Clears the selected state of the three icons and leaves the rows untouched.
     */
    public void resetModeIcons() {
        mIvQuiet.setSelected(false);
        mIvContinuous.setSelected(false);
        mIvIntermittent.setSelected(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.act_setting_vibrate);
        ButterKnife.bind(this,getWindow().getDecorView());
        // An unset key yields 1, so intermittent shows as selected on first launch; a saved value
        // other than 0, 1 or 2 leaves no icon selected.
        int mode = AppUtils.getInt(this, "vibrate_mode", 1);
        switch (mode) {
            case 0: {
                mIvQuiet.setSelected(true);
                break;
            }
            case 1: {
                mIvIntermittent.setSelected(true);
                break;
            }
            case 2: {
                mIvContinuous.setSelected(true);
                break;
            }
        }
        // The native ad view is bound but hidden as soon as the screen is created.
        hideView(mNativeADView);
    }


}
