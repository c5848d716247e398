/*
 * Lets the user pick one of three vibration modes and stores the choice as an int under
 * "vibrate_mode" in preferences. onCreate reads the stored value, defaulting to intermittent, and
 * marks the matching icon selected. A tap on any mode's icon or row clears the marks, selects that
 * icon, saves the new value and closes the screen. Stored values are the VibrateMode constants
 * minus one, so they run 0 to 2. Fields and click handlers are attached by ButterKnife.bind, which
 * must run after setContentView so the views exist to be found.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.AdBannerLoader;
import com.calrenor.devteam.speaker.booster.ui.view.DeviceUtils;
import com.calrenor.devteam.speaker.booster.ui.view.PreferenceUtils;

public class SettingVibrateActivity extends BaseActivity {
    @BindView(R.id.iv_quiet)
    ImageView mIvQuiet;
    @BindView(R.id.ll_quiet)
    LinearLayout mLlQuiet;
    @BindView(R.id.iv_intermittent)
    ImageView mIvIntermittent;
    @BindView(R.id.ll_intermittent)
    LinearLayout mLlIntermittent;
    @BindView(R.id.iv_continuous)
    ImageView mIvContinuous;
    @BindView(R.id.ll_continuous)
    LinearLayout mLlContinuous;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ad_banner)
    LinearLayout adBanner;

    /**
     * Clears all three icons so that after a tap only the newly chosen one shows as selected.
     */
    private void resetSelection() {
        mIvQuiet.setSelected(false);
        mIvContinuous.setSelected(false);
        mIvIntermittent.setSelected(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting_vibrate);
        ButterKnife.bind(this);
        DeviceUtils.setStatusBarTransparent(this);
        // Passes the root of the inflated layout, which is the first child of the content frame.
        DeviceUtils.fitStatusBar(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Refresh UI
        switch (PreferenceUtils.getInt(this, "vibrate_mode", VibrateMode.INTERMITTENT - 1)) {
            // Stored values are zero-based: QUIET (1) is read as 0, INTERMITTENT (2) as 1,
            // CONTINUOUS (3) as 2; any other stored value leaves no icon selected.
            case VibrateMode.QUIET - 1:
                mIvQuiet.setSelected(true);
                break;
            case VibrateMode.INTERMITTENT - 1:
                mIvIntermittent.setSelected(true);
                break;
            case VibrateMode.CONTINUOUS - 1:
                mIvContinuous.setSelected(true);
                break;
        }
        // Banner
        AdBannerLoader.load(this, R.id.ad_banner, AdUnitIds.VIBRATE_BANNER);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Each mode's icon and row share one branch, so tapping either has the same effect.
     */
    @OnClick({R.id.iv_quiet, R.id.ll_quiet, R.id.iv_intermittent, R.id.ll_intermittent, R.id.iv_continuous, R.id.ll_continuous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_quiet:
            case R.id.ll_quiet:
                resetSelection();
                mIvQuiet.setSelected(true);
                PreferenceUtils.putInt(this, "vibrate_mode", VibrateMode.QUIET - 1);
                // The screen closes right after the value is written, so the new selection is seen
                // only briefly.
                finish();
                break;
            case R.id.iv_intermittent:
            case R.id.ll_intermittent:
                resetSelection();
                mIvIntermittent.setSelected(true);
                PreferenceUtils.putInt(this, "vibrate_mode", VibrateMode.INTERMITTENT - 1);
                finish();
                break;
            case R.id.iv_continuous:
            case R.id.ll_continuous:
                resetSelection();
                mIvContinuous.setSelected(true);
                PreferenceUtils.putInt(this, "vibrate_mode", VibrateMode.CONTINUOUS - 1);
                finish();
                break;
        }
    }

    /**
     * One-based mode constants; callers subtract one before storing or comparing with the saved
     * preference.
     */
    public static final class VibrateMode {
        public static final int QUIET = 1;
        public static final int INTERMITTENT = 2;
        public static final int CONTINUOUS = 3;
        private static final int[] ALL_MODES = new int[]{QUIET, INTERMITTENT, CONTINUOUS};
    }
}
