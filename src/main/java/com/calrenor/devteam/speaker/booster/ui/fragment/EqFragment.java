/*
 * Runs the equalizer screen. onCreateView inflates a phone or tablet layout and lets the binding
 * fill the view fields. It then seeds the bass and virtualizer knobs and the band list from the
 * static state in VBEQInstance, and only after that attaches the listener objects that push user
 * changes back. refreshControlStates and applyPreset resync the screen from that shared state. A
 * config listener is kept in VBEQInstance.configChangeListeners from onCreateView until onDestroy.
 * Visibility callbacks drive the first-start switch, the rating prompt, a one-time scroll hint and
 * per-page time tracking in UsageTracker.
 */
package com.calrenor.devteam.speaker.booster.ui.fragment;

import com.util.vbeq.VBEQInstance;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.adapter.RvAdapter_EqParameter;
import com.calrenor.devteam.speaker.booster.base.BaseFragment;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogEQValueTip;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogEqPresetList;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogSaveEqPreset;
import com.calrenor.devteam.speaker.booster.ui.view.AdapteHeightTextView;
import com.calrenor.devteam.speaker.booster.ui.view.LedView;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.RingRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.RatingListener;
import com.calrenor.devteam.speaker.booster.ui.view.RatingCallback;
import com.calrenor.devteam.speaker.booster.ui.view.RatingDialogHelper;
import com.calrenor.devteam.speaker.booster.ui.view.FragmentCallbacks;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleBassListener;
import com.calrenor.devteam.speaker.booster.ui.view.Callback;
import com.calrenor.devteam.speaker.booster.ui.view.VirtualizerKnobListener;
import com.calrenor.devteam.speaker.booster.ui.view.LayoutChangeListener;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.UsageTracker;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;
import com.calrenor.devteam.speaker.booster.ui.view.ConfigListenerImpl;
import com.calrenor.devteam.speaker.booster.ui.view.SaveClickAction;
import com.calrenor.devteam.speaker.booster.ui.view.EqSwitchListener;
import com.calrenor.devteam.speaker.booster.ui.view.ParamChangeListener;
import com.calrenor.devteam.speaker.booster.ui.view.ExtraVolumeAidl;
import com.calrenor.devteam.speaker.booster.ui.view.ResetAction;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetListener;
import com.calrenor.devteam.speaker.booster.ui.view.LevelListener;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.EqFragmentListener;
import com.util.vbeq.VBEQInstance$addConfigChangeListener$1;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

/**
 * Equalizer page. It binds its views, wires the bass and virtualizer knobs and the EQ band list,
 * and mirrors the power state kept in VBEQInstance.
 */
public class EqFragment extends BaseFragment implements LevelListener, FragmentCallbacks {
    public static final int DEFAULT_TAB = 0;

    @BindView(R.id.fra_eq_root)
    public ViewGroup rootView;
    @BindView(R.id.ll_menu)
    public ConstraintLayout mLlMenu;
    @BindView(R.id.chb_switch)
    public CheckBox mChbSwitch;
    @BindView(R.id.tv_mode)
    public TextView mTvMode;
    @BindView(R.id.tv_reset)
    public TextView mTvReset;
    @BindView(R.id.iv_save)
    public ImageView mIvSave;

    @BindView(R.id.con_spectrum)
    public ConstraintLayout mConSpectrum;
    @BindView(R.id.ll_led_visualizer_left)
    public LinearLayout mLlLedVisualizerLeft;
    @BindView(R.id.ll_led_visualizer_right)
    public LinearLayout mLlLedVisualizerRight;
    @BindView(R.id.led_left)
    public LedView mLedLeft;
    @BindView(R.id.led_right)
    public LedView mLedRight;

    @BindView(R.id.con_knob)
    public ConstraintLayout mConKnob;
    @BindView(R.id.rl_knob_1)
    public RelativeLayout mRlKnob1;
    @BindView(R.id.rr_bass)
    public RingRoundView mRRBass;
    @BindView(R.id.nr_bass)
    public NeedleRoundView mNRBass;
    @BindView(R.id.rl_knob_2)
    public RelativeLayout mRlKnob2;
    @BindView(R.id.rr_vir)
    public RingRoundView mRRVir;
    @BindView(R.id.nr_vir)
    public NeedleRoundView mNRVir;
    @BindView(R.id.rv_eq_parameters)
    public RecyclerView mRvEqList;
    @BindView(R.id.iv_scroll_tip_left)
    public ImageView ivScrollTipLeft;
    @BindView(R.id.iv_scroll_tip_right)
    public ImageView ivScrollTipRight;

    @BindView(R.id.tv_bass)
    public AdapteHeightTextView mTvBass;
    @BindView(R.id.tv_virtualizer)
    public AdapteHeightTextView mTvVirtualizer;
    /**
     * Created once per fragment instance rather than per view, and attached again to the list in
     * each onCreateView.
     */
    public RvAdapter_EqParameter paramAdapter = new RvAdapter_EqParameter();
    public PopDialogSaveEqPreset saveDialog;
    /**
     * Created on the first tap of the mode label, then reused for later taps.
     */
    public PopDialogEqPresetList presetListDialog;
    public boolean isScrolling = false;
    /**
     * Looked up in onCreateView; volatile makes that write visible to any other thread that reads
     * the field.
     */
    public volatile Vibrator vibrator;
    /**
     * A new tip dialog is built on each onCreateView.
     */
    public PopDialogEQValueTip tipDialog;

    /**
     * One final instance for the fragment's life, so the contains check in onCreateView and the
     * removal in onDestroy both match the same object; a fresh object per view would be added
     * again on each view recreation.
     */
    public final Callback configListener = new ConfigListenerImpl(this);

    public View contentView;

    /**
     * Divides the incoming level by a fixed divisor and gives the same value to both LED columns,
     * e.g. 100 becomes about 1.93. Nothing happens until both LED views are bound, and nothing
     * happens when the left LED's current level already equals the raw argument.
     */
    @Override
    public void setLedLevel(int i) {
        if (this.mLedLeft != null) {
            if (this.mLedLeft.getLevelNum() != i && this.mLedRight != null) {
                float f = ((float) i) / 51.851852f;
                this.mLedLeft.setLevelNum(f);
                this.mLedRight.setLevelNum(f);
            }
        }
    }

    /**
     * Stores the handle in the static BaseFragment.presenter even when it is null. Only when a
     * handle arrived and this fragment still has a view does it ask for boosting to stop. A
     * RemoteException from the remote side is printed and otherwise ignored.
     */
    @Override
    public void handleResult(ExtraVolumeAidl iExtraVolumeAidl) {
        BaseFragment.presenter = iExtraVolumeAidl;
        if (iExtraVolumeAidl != null && getView() != null) {
            try {
                BaseFragment.presenter.stopBoost();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The device type chooses the layout; both layouts are bound to the same fields below.
        int layoutId = AppUtils.isTablet(mainActivity) ? R.layout.fra_eq_tablet : R.layout.fra_eq_phone;
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, container, false);

        // Must run before any view field is touched below, since every bound field is null until
        // then.
        ButterKnife.bind(this, contentView);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        paramAdapter.changeCallback = new ParamChangeListener(this);
        paramAdapter.userChangeCallback = new EqFragmentListener(this);
        mRvEqList.setAdapter(paramAdapter);
        mRvEqList.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A fully transparent drawable replaces the platform check mark graphic.
        mChbSwitch.setButtonDrawable(new ColorDrawable(0));
        mConKnob.addOnLayoutChangeListener(new LayoutChangeListener(this));
        tipDialog = new PopDialogEQValueTip(mainActivity);

        // Stored levels are divided by 10 with integer division, e.g. 457 gives progress 45. Each
        // ring then copies its needle's angle so both parts of a knob agree.
        mNRBass.setProgress(VBEQInstance.bassLevel / 10);
        mRRBass.setDegree(mNRBass.getDegree());
        mNRVir.setProgress(VBEQInstance.virtualizerLevel / 10);
        mRRVir.setDegree(mNRVir.getDegree());

        // Initial values are applied before the knob and switch listeners are attached below, so
        // these setup calls cannot reach those listeners.
        applyPreset(VBEQInstance.parameterPreset);
        refreshControlStates();

        mNRBass.setOnChangeListener(new NeedleBassListener(this));
        mNRVir.setOnChangeListener(new VirtualizerKnobListener(this));

        mChbSwitch.setOnCheckedChangeListener(EqSwitchListener.INSTANCE);

        bindVolumeService();
        // Register the config listener only once and observe this fragment's lifecycle for it
        if (!VBEQInstance.configChangeListeners.contains(configListener)) {
            VBEQInstance.configChangeListeners.add(configListener);
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new VBEQInstance$addConfigChangeListener$1(configListener));
            }
        }

        return contentView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded by contains, so onDestroy does nothing to the list when the listener was never
        // added.
        if (VBEQInstance.configChangeListeners.contains(configListener)) {
            VBEQInstance.configChangeListeners.remove(configListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Vibrate settings are re-read on every resume rather than once at view creation.
        mNRBass.loadVibrateMode();
        mNRVir.loadVibrateMode();
        AppUtils.onResumeStats();
    }

    @Override
    public void onPowerChanged(boolean on) {

    }

    /**
     * While the power switch is off, all three controls do nothing here, on top of being disabled
     * by refreshControlStates.
     */
    @OnClick({R.id.tv_mode, R.id.iv_save, R.id.tv_reset})
    public void onViewClicked(View view) {
        if (!mChbSwitch.isChecked()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_mode:
                if (presetListDialog == null) {
                    presetListDialog = new PopDialogEqPresetList(mainActivity);

                    presetListDialog.presetListener = new EqPresetListener(this);
                }
                presetListDialog.showPopup();
                Analytics2.logEvent("eq_page_click", "eq_preset");
                break;
            case R.id.iv_save:
                // Save and reset both ask the adapter for its current preset, and the action
                // object works with whatever preset the adapter hands to it.
                paramAdapter.fetchCurrentPreset(new SaveClickAction(this));
                break;
            case R.id.tv_reset:
                Analytics2.logEvent("eq_page_click", "reset");
                paramAdapter.fetchCurrentPreset(new ResetAction(this));
                break;
        }
    }

    /**
     * Reset before the rating dialog is shown and set to true by either rating choice.
     */
    public boolean hasRated = false;
    /**
     * Lets the scroll hint run at most once per fragment instance.
     */
    public boolean firstScroll = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the fragment is attached, while context is still
        // null; nothing below runs then.
        if (context == null) {
            return;
        }

        if (isVisibleToUser) {
            // The stored flag defaults to true, so on the very first visible call the power switch
            // is turned on and the flag is written false for later runs.
            if (AppUtils.getBoolean(context, "first_start_app", true)) {
                AppUtils.putBoolean(context, "first_start_app", false);
                mChbSwitch.setChecked(true);
            }
            if (AppUtils.shouldShowRating(mainActivity)) {
                hasRated = false;
                RatingDialogHelper.showRatingDialog(mainActivity, new RatingCallback() {
                    @Override
                    public void onNoThanks() {
                        hasRated = true;
                        Analytics.logRatingEvent(7, "no_thanks");
                    }

                    @Override
                    public void onFiveStars() {
                        hasRated = true;
                        Analytics.logRatingEvent(7, "5_stars");
                    }
                }, new RatingListener(this));
            }
            // This flag is only cleared here; nothing in this class reads it for any other
            // purpose.
            if (AppUtils.getBoolean(context, "FIRST_USE_4_5", true)) {
                AppUtils.putBoolean(context, "FIRST_USE_4_5", false);
            }

            // On first show, jump the list to the end and scroll it slowly back as a hint
            if (firstScroll) {
                // A duration of 0 makes the first scroll jump at once by one list width. 500 ms
                // later the list scrolls back by its width over 10000 ms. If the list has no width
                // yet, both scrolls move by 0, yet firstScroll is still cleared.
                mRvEqList.smoothScrollBy(mRvEqList.getWidth(), 0, null, 0);
                mRvEqList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRvEqList.smoothScrollBy(-mRvEqList.getWidth(), 0, null, 10000);
                    }
                }, 500L);
                firstScroll = false;
            }
        }

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Track the time the EQ page is visible
        if (isVisible) {
            // On show, a new session starts at the current time and carries over the accumulated
            // total, or 0 on the first visit. Locking the tracker makes this read-and-replace
            // atomic against other code that locks it.
            UsageTracker tracker = UsageTracker.Holder.INSTANCE;
            synchronized (tracker) {
                if (tracker.sessions.containsKey("eq")) {
                    tracker.sessions.put("eq", tracker.new Session(System.currentTimeMillis(),
                            tracker.sessions.get("eq").totalTime, false));
                } else {
                    tracker.sessions.put("eq", tracker.new Session(System.currentTimeMillis(), 0L, false));
                }
            }
        } else {
            // On hide, elapsed time is added once. For example, total 5000, start 1000 and now
            // 4000 give 8000. Setting paused stops a second hide from adding again until the next
            // show replaces the session.
            UsageTracker tracker = UsageTracker.Holder.INSTANCE;
            synchronized (tracker) {
                UsageTracker.Session session = tracker.sessions.get("eq");
                if (session != null) {
                    if (!session.paused) {
                        session.totalTime = session.totalTime + System.currentTimeMillis() - session.startTime;
                        tracker.sessions.put("eq", session);
                    }
                    session.paused = true;
                }
            }
        }
    }

    /**
     * Every control follows VBEQInstance.enabled. The band rows are refreshed over the full item
     * range with the payload "enable", so the adapter receives a partial update instead of a full
     * rebind.
     */
    public final void refreshControlStates() {
        boolean powerOn = VBEQInstance.enabled;
        mChbSwitch.setChecked(powerOn);
        mIvSave.setEnabled(powerOn);
        mTvMode.setEnabled(powerOn);
        mTvReset.setEnabled(powerOn);
        mRRBass.setEnabled(powerOn);
        mNRBass.setEnable(powerOn);
        mRRVir.setEnabled(powerOn);
        mNRVir.setEnable(powerOn);
        paramAdapter.notifyRangeChanged(0, paramAdapter.getItemCount(), "enable");
    }

    /**
     * A null preset leaves the label and list unchanged. Otherwise the label takes the preset's
     * display name, and the adapter's pendingPreset is set before setData runs.
     */
    public final void applyPreset(@Nullable EqParameterListPreset preset) {
        if (preset == null) {
            return;
        }
        mTvMode.setText(preset.getDisplayName(mainActivity));
        paramAdapter.pendingPreset = preset;
        paramAdapter.setData(preset.getData());
    }
}
