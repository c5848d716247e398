/*
 * Drives the speaker-boost screen, where the user sets the media stream volume and a separate
 * boost gain from a seek bar, a needle knob and eight preset buttons. A preset click records a
 * preset code in presetIndex, passes through checkRatingPrompt (which may show a rating dialog and
 * counts clicks to arm an interstitial), and ends in applyPreset, which writes the stream volume
 * and sends the boost to the shared BaseFragment.presenter. VolumeStore.volumePercent carries the
 * current volume percent between the sync methods and refreshPresets, which highlights the
 * matching button. onResume restores the saved knob degree and registers for volume changes, and
 * onPause unregisters.
 */
package com.calrenor.devteam.speaker.booster.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseFragment;
import com.calrenor.devteam.speaker.booster.ui.activity.VolumeControlsActivity;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogAdLoading;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogVolumeControlsTip;
import com.calrenor.devteam.speaker.booster.ui.dialog.VolumeAlertDialog;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.AlertDismissListener;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BackPressHandler;
import com.calrenor.devteam.speaker.booster.ui.view.BoostChangeListener;
import com.calrenor.devteam.speaker.booster.ui.view.DialogDismissListener;
import com.calrenor.devteam.speaker.booster.ui.view.DismissListenerImpl;
import com.calrenor.devteam.speaker.booster.ui.view.DismissingClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ExtraVolumeAidl;
import com.calrenor.devteam.speaker.booster.ui.view.FragmentCallbacks;
import com.calrenor.devteam.speaker.booster.ui.view.LayoutCenterListener;
import com.calrenor.devteam.speaker.booster.ui.view.LedView;
import com.calrenor.devteam.speaker.booster.ui.view.LevelListener;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseManager;
import com.calrenor.devteam.speaker.booster.ui.view.RatingCallback;
import com.calrenor.devteam.speaker.booster.ui.view.RatingDialogHelper;
import com.calrenor.devteam.speaker.booster.ui.view.RingRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeManager;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeSeekBarListener2;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeStore;

/**
 * Views are injected by ButterKnife in onCreateView, so every bound field is null before that; the
 * null checks in the preset and LED methods rely on this.
 */
public class VbFragment extends BaseFragment implements LevelListener, BackPressHandler, FragmentCallbacks, VolumeManager.VolumeManagerListener {
    public static final int DEFAULT_INDEX;

    @BindView(R.id.include_vc_explore_banner)
    public ConstraintLayout mIncludeVcExploreBanner;
    @BindView(R.id.tv_explore_btn)
    public TextView mBtnExploreVc;
    @BindView(R.id.rr_boost)
    public RingRoundView mRRBoost;
    @BindView(R.id.nr_boost)
    public NeedleRoundView mNRBoost;
    @BindView(R.id.rl_knob_1)
    public RelativeLayout mRlKnob1;
    @BindView(R.id.tv_boost)
    public TextView mTvBoost;
    @BindView(R.id.iv_bg_boost)
    public ImageView mIvBgBoost;
    @BindView(R.id.ll_start_vc_btn)
    public LinearLayout mLlStartVcBtn;
    @BindView(R.id.led_left)
    public LedView mLedLeft;
    @BindView(R.id.led_right)
    public LedView mLedRight;
    @BindView(R.id.con_spectrum)
    public ConstraintLayout mConSpectrum;
    @BindView(R.id.seekbar_volume)
    public SeekBar mSeekbarVolume;
    @BindView(R.id.layout_volume)
    public LinearLayout layoutVolume;

    @BindView(R.id.tv_preset_mute)
    public TextView mTvPresetMute;
    @BindView(R.id.tv_preset_30)
    public TextView mTvPreset30;
    @BindView(R.id.tv_preset_60)
    public TextView mTvPreset60;
    @BindView(R.id.tv_preset_100)
    public TextView mTvPreset100;
    @BindView(R.id.tv_preset_125)
    public TextView mTvPreset125;
    @BindView(R.id.tv_preset_150)
    public TextView mTvPreset150;
    @BindView(R.id.tv_preset_175)
    public TextView mTvPreset175;
    @BindView(R.id.tv_preset_200)
    public TextView mTvPreset200;

    /**
     * Preset clicks counted toward arming an interstitial; only changed while no ad is pending.
     */
    public int clickCount = 0;
    public boolean adLoaded = false;
    public boolean tipShown = false;
    public boolean guideShown = false;
    public int preset30Percent = 30;
    public int preset60Percent = 60;
    /**
     * Set on every second counted click and cleared when an ad is shown or a headset warning
     * appears while ads are ready.
     */
    public boolean adPending;

    static {
        DEFAULT_INDEX = 0;
    }

    public PopDialogVolumeControlsTip volumeTip;
    public volatile Vibrator vibrator;
    public VolumeManager volumeManager;
    public AudioManager audioManager;
    public boolean ratingPrompted = false;
    public void onRatingDismissed() {}
    /**
     * Tag passed with rating analytics: 1 for the boost-preset prompt, 7 for the first-run max
     * prompt.
     */
    public int ratingSource = 1;
    public int currentVolume;
    /**
     * Last stream index written by applyVolumeFraction; applyVolumeState writes it back after an
     * ad lowered the volume.
     */
    public int volumeLevel;
    public int maxVolume;
    /**
     * Preset code set by onViewClicked and read by applyPreset: 1 mute, 2 30%, 8 60%, 3 100%, 4
     * 125%, 5 150%, 7 175%, 6 max.
     */
    public int presetIndex;
    /**
     * Boost sent to the presenter, from 0 to 8000; applyBoost and setBoostValue both scale into
     * this range.
     */
    public int boostValue;
    public DialogInterface.OnDismissListener alertDismissListener = new DismissListenerImpl(this);
    /**
     * Completes a preset click that was held back for the rating dialog; only "no thanks" goes
     * through the interstitial path, while five stars applies the preset directly and leaves
     * adPending unchanged.
     */
    public RatingCallback ratingCallback = new RatingCallback() {
        @Override
        public void onNoThanks() {
            showAdThenApply();
            ratingPrompted = true;
            Analytics.logRatingEvent(ratingSource, "no_thanks");
        }

        @Override
        public void onFiveStars() {
            applyPreset();
            ratingPrompted = true;
            Analytics.logRatingEvent(ratingSource, "5_stars");
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = R.layout.fra_vb_phone;
        if (AppUtils.isTablet(mainActivity)) {  layoutId = R.layout.fra_vb_tablet;  }
        View view = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
        ButterKnife.bind(this, view);

        layoutVolume.addOnLayoutChangeListener(LayoutCenterListener.INSTANCE);
        volumeTip = new PopDialogVolumeControlsTip(mainActivity);
        volumeManager = new VolumeManager(context);
        audioManager = volumeManager.getAudioManager();


        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        maxVolume = volumeManager.getMaxVolume();

        // Converts the 30% and 60% stream steps into the seek bar percent that applyVolumeFraction
        // will later produce, so selectPresetByLevel can match them exactly; with maxVolume 15,
        // 15*0.3 truncates to 4 and 4*100/15 gives 26, not 30.
        preset30Percent = (int) (maxVolume * 0.3) * 100 / maxVolume;
        preset60Percent = (int) (maxVolume * 0.6) * 100 / maxVolume;

        bindVolumeService();

        mNRBoost.setOnChangeListener(new BoostChangeListener(this));


        // Expects a positive maxVolume because it divides by it; the stream index becomes a 0 to
        // 100 percent, so 7 of 15 gives 46.
        int progress = volumeManager.getCurrentVolume() * 100 / maxVolume;
        mSeekbarVolume.setProgress(progress);

        mSeekbarVolume.setMax(100);
        mSeekbarVolume.setOnSeekBarChangeListener(new VolumeSeekBarListener2(this));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register call in onResume so volume callbacks stop while the screen is
        // not in front.
        volumeManager.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The knob degree is persisted by applyBoost, so both dials show the last boost when the
        // screen returns.
        float savedDegree = AppUtils.loadSavedDegree();
        mNRBoost.setDegree(savedDegree);
        mRRBoost.setDegree(savedDegree);
        mNRBoost.loadVibrateMode();

        // Must run before refreshPresets, which reads the percent that this call stores in
        // VolumeStore.
        syncVolumeFromSystem();
        refreshPresets();
        AppUtils.syncPreferences();
        volumeManager.register(this);
    }

    @OnClick({R.id.tv_preset_mute, R.id.tv_preset_30, R.id.tv_preset_60, R.id.tv_preset_100,
            R.id.tv_preset_125, R.id.tv_preset_150, R.id.tv_preset_175, R.id.tv_preset_200,
            R.id.ll_start_vc_btn, R.id.tv_explore_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_preset_mute:
                presetIndex = 1;
                checkRatingPrompt();
                Analytics2.logEventWithParam("vb_page_click", "mute");
                break;
            case R.id.tv_preset_60:
                presetIndex = 8;
                checkRatingPrompt();
                Analytics2.logEventWithParam("vb_page_click", "60%");
                break;
            case R.id.tv_preset_100:
                presetIndex = 3;
                checkRatingPrompt();
                Analytics2.logEventWithParam("vb_page_click", "100%");
                break;
            case R.id.tv_preset_30:
                presetIndex = 2;
                checkRatingPrompt();
                Analytics2.logEventWithParam("vb_page_click", "30%");
                break;
            case R.id.tv_preset_200:
                presetIndex = 6;
                checkRatingPrompt();
                Analytics2.logEventWithParam("vb_page_click", "max");
                break;
            case R.id.tv_preset_125:
                presetIndex = 4;
                checkRatingPrompt();
                Analytics2.logEventWithParam("vb_page_click", "125%");
                break;
            case R.id.tv_preset_150:
                presetIndex = 5;
                checkRatingPrompt();
                Analytics2.logEventWithParam("vb_page_click", "150%");
                break;
            case R.id.tv_preset_175:
                presetIndex = 7;
                checkRatingPrompt();
                Analytics2.logEventWithParam("vb_page_click", "175%");
                break;
            case R.id.ll_start_vc_btn:
                Analytics2.logEventWithParam("vb_page_click", "volume_control");
                mainActivity.volumeControlLauncher.launch(new Intent(context, VolumeControlsActivity.class));
                break;
            case R.id.tv_explore_btn:
                Analytics2.logEventWithParam("vb_page_click", "vc_banner");
                mainActivity.volumeControlLauncher.launch(new Intent(context, VolumeControlsActivity.class));
                break;
        }
    }

    /**
     * A click either opens the rating dialog and returns, leaving ratingCallback to finish the
     * preset, or falls through to showAdThenApply; in both cases the click counter has already
     * been updated.
     */
    public final void checkRatingPrompt() {
        // Every second preset click arms an interstitial; while the feature is disabled the counter is kept odd
        if (!adPending) {
            clickCount++;
            if (!PurchaseManager.getInstance().isEnabled() && clickCount % 2 == 0) {
                clickCount--;
            }
            if (clickCount % 2 == 0) adPending = true;
        }

        // Only the boost presets prompt for a rating while the "rated" flag is unset.
        boolean isRated = AppUtils.getBoolean(context, "rated", false);
        boolean shouldPrompt = false;

        if (!isRated) {
            // Triggers: 125% (4), 150% (5), 175% (7), max (6)
            if (presetIndex == 4 || presetIndex == 5 || presetIndex == 7) {
                shouldPrompt = true;
            } else if (presetIndex == 6) { // max
                shouldPrompt = true;
            }
        }

        if (shouldPrompt) {
            // When the flag is read again here and is set, no dialog opens and the click falls
            // through to showAdThenApply.
            if (!AppUtils.getBoolean(mainActivity, "rated", false)) {
                ratingSource = 1;
                RatingDialogHelper.showRatingDialog(mainActivity, ratingCallback, alertDismissListener);
                return;
            }
        } else if (presetIndex == 6) { // max
            if (AppUtils.isFirstRun(mainActivity)) {
                ratingSource = 7;
                RatingDialogHelper.showRatingDialog(mainActivity, ratingCallback, alertDismissListener);
                return;
            }
        }

        showAdThenApply();
    }

    /**
     * The preset is applied first; if applyPreset opens a headset warning while ads are ready,
     * showHeadsetAlert clears adPending and the check below then skips the interstitial.
     */
    public final void showAdThenApply() {
        applyPreset();
        if (adPending && PurchaseManager.getInstance().isEnabled() && PurchaseManager.getInstance().isReady()) {
            adPending = false;
            // Drops the boost and stream volume before the ad plays; boostValue and volumeLevel
            // are left as applyPreset set them, so applyVolumeState can bring them back.
            lowerVolumeForAd();
            PopDialogAdLoading.loadAndShow(mainActivity, AdUnitIds.interstitial, "Inter_Buttons", new PopDialogAdLoading.ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    // Runs whatever the load result, so the guide check and the volume restore
                    // happen even when no ad was shown.
                    adLoaded = true;
                    showVcGuide();
                    applyVolumeState(VbFragment.this);
                }
            });
        }
    }

    /**
     * Lowers the boost to zero and the stream to 30% of its current index, for example index 10
     * becomes 3; nothing changes when no presenter is bound, and presenter errors are only
     * printed.
     */
    public final void lowerVolumeForAd() {
        if (BaseFragment.presenter != null) {
            try {
                BaseFragment.presenter.setVolume(0);
                volumeManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (volumeManager.getCurrentVolume() * 0.3));
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    @Override
    public void setLedLevel(int level) {
        // Returns early when either LED view is unbound or the left LED already reports the
        // incoming value; otherwise both LEDs receive the same scaled value.
        if (mLedLeft == null || mLedLeft.getLevelNum() == level || mLedRight == null)
            return;
        mLedLeft.setLevelNum((float) level / 51.851852f);
        mLedRight.setLevelNum((float) level / 51.851852f);
    }

    @Override
    public boolean isSessionReady() {
        return false;
    }

    /**
     * Maps a knob percent to the presenter's boost range; 50 gives 4000 and 100 gives 8000.
     */
    public void setBoostValue(float percent) {
        boostValue = (int) (percent * 8000f / 100f);
        if (BaseFragment.presenter != null) {
            try {
                BaseFragment.presenter.setVolume(boostValue);
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    /**
     * Pulls the real stream volume into the seek bar and VolumeStore, which picks up changes made
     * outside this screen.
     */
    public final void syncVolumeFromSystem() {
        currentVolume = volumeManager.getCurrentVolume();
        int progress = currentVolume * 100 / maxVolume;

        VolumeStore.volumePercent.set(progress);
        mSeekbarVolume.setProgress(progress);
    }




    /**
     * Callers clear the selection first, so at most one button ends up selected and an unmatched
     * value leaves all of them cleared.
     */
    public final void selectPresetByLevel(int level, int progress) {
        if (mTvPresetMute == null) {
            return;
        }
        // With no boost, the volume percent picks mute, 30%, 60% or 100%; the 30% and 60% checks
        // use the truncated percents from onCreateView.
        if (progress > 100 || level != 0) {
            // A boost preset is highlighted only when the stream is at 100% and the level is
            // exactly 25, 50, 75 or 100, matching 125%, 150%, 175% and max.
            if (progress == 100 && level > 0) {
                switch (level) {
                    case 25:
                        mTvPreset125.setSelected(true);
                        break;
                    case 50:
                        mTvPreset150.setSelected(true);
                        break;
                    case 75:
                        mTvPreset175.setSelected(true);
                        break;
                    case 100:
                        mTvPreset200.setSelected(true);
                        break;
                }
            }
        } else if (progress == 0) {
            mTvPresetMute.setSelected(true);
        } else if (progress == preset30Percent) {
            mTvPreset30.setSelected(true);
        } else if (progress == preset60Percent) {
            mTvPreset60.setSelected(true);
        } else if (progress == 100) {
            mTvPreset100.setSelected(true);
        }
    }

    /**
     * Converts a stream index to a percent and stores it only while the seek bar is bound, so
     * refreshPresets keeps the previous percent before the view exists.
     */
    public void setVolumeLevel(int currentVolume) {
        int progress = currentVolume * 100 / maxVolume;
        if (mSeekbarVolume != null) {
            mSeekbarVolume.setProgress(progress);
            VolumeStore.volumePercent.set(progress);
        }
    }

    public void dismissVolumeTip() {
        if (volumeTip != null && volumeTip.popupWindow.isShowing()) {
            volumeTip.dismissPopup();
        }
    }

    @Override
    public void handleResult(ExtraVolumeAidl proxy) {
        // Stores the proxy in the presenter field that the boost methods read; the refresh only
        // runs once a view exists to update.
        presenter = proxy;
        if (proxy != null && getView() != null) {
            setVolumeLevel(volumeManager.getCurrentVolume());
            refreshPresets();
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        // Called by VolumeManager after onResume registers this fragment; it keeps the bar and the
        // highlighted preset in line with volume changes made elsewhere, such as hardware keys.
        setVolumeLevel(volume);
        refreshPresets();
    }

    /**
     * Rebuilds the highlight from persisted state only: the saved knob degree gives the boost
     * level and VolumeStore gives the volume percent.
     */
    public void refreshPresets() {
        if (context == null) {
            return;
        }
        float savedDegree = AppUtils.loadSavedDegree();
        float level = AppUtils.degreeToLevel(savedDegree);
        if (volumeManager != null) {
            int progress = VolumeStore.volumePercent.get();
            clearPresetSelection();
            selectPresetByLevel((int) level, progress);
        }
    }


    /**
     * Mute, 30% and 60% set a share of the stream volume with no boost; 100% to 175% go through
     * applyGainPreset with full volume; max adds full boost. Each case selects its button first,
     * so a warning dismissed without acceptance can clear it again.
     */
    public final void applyPreset() {
        switch (presetIndex) {
            case 1: // mute
                clearPresetSelection();
                mTvPresetMute.setSelected(true);
                applyVolumeFraction(0.0f);
                applyBoost(0.0f);
                break;

            case 2: // 30%
                clearPresetSelection();
                mTvPreset30.setSelected(true);
                applyVolumeFraction(0.3f);
                applyBoost(0.0f);
                break;

            case 8: // 60%
                clearPresetSelection();
                mTvPreset60.setSelected(true);
                applyVolumeFraction(0.6f);
                applyBoost(0.0f);
                break;

            case 3: // 100%(no boost)
                clearPresetSelection();
                mTvPreset100.setSelected(true);
                applyGainPreset(0.0f);
                break;




            case 4: // 125%
                clearPresetSelection();
                mTvPreset125.setSelected(true);
                applyGainPreset(0.25f);
                break;

            case 5: // 150%
                clearPresetSelection();
                mTvPreset150.setSelected(true);
                applyGainPreset(0.5f);
                break;

            case 7: // 175%
                clearPresetSelection();
                mTvPreset175.setSelected(true);
                applyGainPreset(0.75f);
                break;

            case 6: // max
                clearPresetSelection();
                mTvPreset200.setSelected(true);
                // Each output mode shows its warning until the user accepts it once; the accepted
                // flag is stored only in the OK handler, and volume and boost change only there.
                if (audioManager.isWiredHeadsetOn() && !AppUtils.getBoolean(context, "head_set_mode_warning_appeared", false)) {
                    showHeadsetAlert(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.putBoolean(context, "head_set_mode_warning_appeared", true);
                            applyVolumeFraction(1.0f);
                            applyBoost(1.0f);
                        }
                    }, R.string.headset_mode_volume_alert, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // A warning closed without acceptance removes the highlight, because
                            // nothing was applied.
                            if (!((VolumeAlertDialog) dialog).warningAccepted) {
                                clearPresetSelection();
                            }
                        }
                    });
                } else if (!audioManager.isWiredHeadsetOn() && !AppUtils.getBoolean(context, "not_head_set_mode_warning_appeared", false)) {
                    showHeadsetAlert(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.putBoolean(context, "not_head_set_mode_warning_appeared", true);
                            applyVolumeFraction(1.0f);
                            applyBoost(1.0f);
                        }
                    }, R.string.headset_mode_volume_alert, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (!((VolumeAlertDialog) dialog).warningAccepted) {
                                clearPresetSelection();
                            }
                        }
                    });
                } else {
                    applyVolumeFraction(1.0f);
                    applyBoost(1.0f);
                }
                break;
        }
    }

    /**
     * Truncates to a whole stream step; with maxVolume 15, 0.3 gives index 4 and progress 26,
     * which is the value preset30Percent holds.
     */
    public final void applyVolumeFraction(float fraction) {
        currentVolume = (int) (maxVolume * fraction);
        volumeLevel = currentVolume;
        int progress = currentVolume * 100 / maxVolume;
        mSeekbarVolume.setProgress(progress);
        volumeManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume);
        VolumeStore.volumePercent.set(progress);
    }

    public final void applyBoost(float boostFraction) {
        // Scales the share to the presenter range, for example 0.25 gives 2000; the knob degree is
        // derived from it and saved for onResume and refreshPresets.
        boostValue = (int) (8000f * boostFraction);
        float degree = AppUtils.clamp(boostValue, 8000);
        mNRBoost.setDegree(degree);
        mRRBoost.setDegree(degree);
        if (BaseFragment.presenter != null) {
            try {
                BaseFragment.presenter.setVolume(boostValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no presenter, the boost is not sent in this call; a bind is requested instead,
            // and the degree is still saved below.
            bindVolumeService();
        }
        AppUtils.saveDegree(degree);
    }

    /**
     * Sizes, wires and shows the shared warning dialog: OK runs the caller's action through
     * DismissingClickListener and cancel goes through DialogDismissListener.
     */
    public final void showHeadsetAlert(View.OnClickListener listener, int msgRes, DialogInterface.OnDismissListener dismissListener) {
        VolumeAlertDialog dialog = new VolumeAlertDialog(context);
        dialog.mTvContent.setText(msgRes);
        Context ctx = context;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        if (AppUtils.isTablet(dialog.mainActivity)) {
            // Tablets get a fixed 300 dp width; phones get 300/360 of the screen width, so a 1080
            // px wide screen gives 900 px.
            params.width = (int) (300.0f * dialog.mainActivity.getResources().getDisplayMetrics().density);
        } else {
            params.width = (int) ((ctx.getResources().getDisplayMetrics().widthPixels * 300) / 360.0f);
        }
        dialog.getWindow().setAttributes(params);
        RelativeLayout okBtn = dialog.mRlOk;
        okBtn.setOnClickListener(new DismissingClickListener(dialog, listener));
        RelativeLayout cancelBtn = dialog.mRlCancel;
        cancelBtn.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        // While ads are ready, a warning replaces the interstitial for this click.
        if (PurchaseManager.getInstance().isReady()) {
            adPending = false;
        }
        dialog.setOnDismissListener(new AlertDismissListener(this, dismissListener));
    }

    @Override
    public void onPresetStateChanged(int state) {
    }

    /**
     * Unlike max, only wired headsets get a warning here, and it shares the same
     * "head_set_mode_warning_appeared" flag; without a headset, or once that flag is set, full
     * volume and the boost are applied at once.
     */
    public final void applyGainPreset(float boostFraction) {
        if (audioManager.isWiredHeadsetOn() && !AppUtils.getBoolean(context, "head_set_mode_warning_appeared", false)) {
            showHeadsetAlert(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.putBoolean(context, "head_set_mode_warning_appeared", true);
                    applyVolumeFraction(1.0f);
                    applyBoost(boostFraction);
                }
            }, R.string.headset_mode_volume_alert, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!((VolumeAlertDialog) dialog).warningAccepted) {
                        clearPresetSelection();
                    }
                }
            });
        } else {
            applyVolumeFraction(1.0f);
            applyBoost(boostFraction);
        }
    }

    /**
     * Returns early when the views are unbound, so it is harmless before onCreateView.
     */
    public final void clearPresetSelection() {
        if (mTvPresetMute == null) {
            return;
        }
        mTvPresetMute.setSelected(false);
        mTvPreset30.setSelected(false);
        mTvPreset60.setSelected(false);
        mTvPreset100.setSelected(false);
        mTvPreset125.setSelected(false);
        mTvPreset150.setSelected(false);
        mTvPreset175.setSelected(false);
        mTvPreset200.setSelected(false);
    }

    @Override
    public void onVisibilityChanged2(boolean visible) {
    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void onLevelChanged(int level) {
    }

    @Override
    public void onStateStarted() {
    }

    @Override
    public void onStateConnected() {
    }

    @Override
    public void onStateCancelled() {
    }

    /**
     * Called after an interstitial: it writes back the boost and stream index that the preset set,
     * then re-reads the system volume and rehighlights; with no presenter nothing is restored.
     */
    public static void applyVolumeState(VbFragment vbFragment) {
        if (BaseFragment.presenter != null) {
            try {
                BaseFragment.presenter.setVolume(vbFragment.boostValue);
                vbFragment.volumeManager.setStreamVolume(AudioManager.STREAM_MUSIC, vbFragment.volumeLevel);
                vbFragment.syncVolumeFromSystem();
                vbFragment.refreshPresets();
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    /**
     * The guide is offered only if Volume Controls has never been opened, after at least four
     * launches, once an ad has loaded, and at most once per fragment instance.
     */
    public void showVcGuide() {
        if (AppUtils.getBoolean(context, "HadIntoVolumeControls", false)) return;
        if (VolumeStore.launchCount.get() < 4 || !adLoaded) return;
        if (guideShown) return;
        guideShown = true;
        // The shared counter rises once per passing instance, and the tip is shown only on the
        // first and third rise.
        VolumeStore.tipCounter.set(VolumeStore.tipCounter.get() + 1);
        if ((VolumeStore.tipCounter.get() == 1 || VolumeStore.tipCounter.get() == 3) && !tipShown) {
            tipShown = true;
            if (volumeTip == null) {
                volumeTip = new PopDialogVolumeControlsTip(mainActivity);
            } else {
                // An existing tip that is still showing is dismissed before being shown again at
                // the Volume Controls button.
                dismissVolumeTip();
            }
            volumeTip.showAtLocation(mLlStartVcBtn, 1, 10000);
            Analytics2.logEvent("vc_guide_display");
        }
    }

}
