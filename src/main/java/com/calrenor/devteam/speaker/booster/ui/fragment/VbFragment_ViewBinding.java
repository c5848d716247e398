/*
 * Looks up the fragment's widgets under a given root view, stores them in the VbFragment's fields,
 * and wires ten of them to the fragment's single onViewClicked handler. The constructor does all
 * of the binding in one pass. Each clickable view is also kept in a field of this object so that
 * unbind can later detach its listener. unbind is the only teardown step and expects the
 * constructor to have completed, since it dereferences each of those ten fields. Views bound
 * without a listener are written only to the fragment and are never touched here again.
 */
package com.calrenor.devteam.speaker.booster.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.LedView;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.RingRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

/**
 * Holds references only to the views that received listeners; the fragment holds every other bound
 * view.
 */
public class VbFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; the same holds for the nine fields below.
     */
    public View preset30View;
    public View preset60View;
    public View preset100View;
    public View preset125View;
    public View preset150View;
    public View preset175View;
    public View preset200View;
    public View exploreVcButton;
    public View startVcButton;
    public View presetMuteView;

    @UiThread
    public VbFragment_ViewBinding(VbFragment target, View source) {
        // Plain lookups like this one assign straight into the fragment and keep no copy here, so
        // unbind leaves these fragment fields in place.
        target.mIvBgBoost = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_bg_boost, "field 'mIvBgBoost'"), R.id.iv_bg_boost, "field 'mIvBgBoost'", ImageView.class);
        target.mRRBoost = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rr_boost, "field 'mRRBoost'"), R.id.rr_boost, "field 'mRRBoost'", RingRoundView.class);
        target.mNRBoost = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nr_boost, "field 'mNRBoost'"), R.id.nr_boost, "field 'mNRBoost'", NeedleRoundView.class);
        target.mRlKnob1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rl_knob_1, "field 'mRlKnob1'"), R.id.rl_knob_1, "field 'mRlKnob1'", RelativeLayout.class);
        target.mTvBoost = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_boost, "field 'mTvBoost'"), R.id.tv_boost, "field 'mTvBoost'", TextView.class);
        target.mLedLeft = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.led_left, "field 'mLedLeft'"), R.id.led_left, "field 'mLedLeft'", LedView.class);
        target.mLedRight = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.led_right, "field 'mLedRight'"), R.id.led_right, "field 'mLedRight'", LedView.class);
        target.mConSpectrum = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.con_spectrum, "field 'mConSpectrum'"), R.id.con_spectrum, "field 'mConSpectrum'", ConstraintLayout.class);
        target.mSeekbarVolume = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.seekbar_volume, "field 'mSeekbarVolume'"), R.id.seekbar_volume, "field 'mSeekbarVolume'", SeekBar.class);
        // The uncast view is kept in a local because it is used three times: cast for the
        // fragment's field, stored for unbind, and given the listener.
        View view = ViewFinder.findRequiredView(source, R.id.tv_preset_mute, "field 'mTvPresetMute' and method 'onViewClicked'");
        target.mTvPresetMute = ViewFinder.castView(view, R.id.tv_preset_mute, "field 'mTvPresetMute'", TextView.class);
        presetMuteView = view;
        // Every listener forwards to the same target.onViewClicked. That method receives the
        // clicked view and must tell the ten sources apart itself, for example by comparing
        // v.getId() with the ids used here.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The seven preset views repeat the mute view's three steps, differing only in the id and
        // the fields they fill.
        View view2 = ViewFinder.findRequiredView(source, R.id.tv_preset_30, "field 'mTvPreset30' and method 'onViewClicked'");
        target.mTvPreset30 = ViewFinder.castView(view2, R.id.tv_preset_30, "field 'mTvPreset30'", TextView.class);
        preset30View = view2;
        view2.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = ViewFinder.findRequiredView(source, R.id.tv_preset_60, "field 'mTvPreset60' and method 'onViewClicked'");
        target.mTvPreset60 = ViewFinder.castView(view3, R.id.tv_preset_60, "field 'mTvPreset60'", TextView.class);
        preset60View = view3;
        view3.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = ViewFinder.findRequiredView(source, R.id.tv_preset_100, "field 'mTvPreset100' and method 'onViewClicked'");
        target.mTvPreset100 = ViewFinder.castView(view4, R.id.tv_preset_100, "field 'mTvPreset100'", TextView.class);
        preset100View = view4;
        view4.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = ViewFinder.findRequiredView(source, R.id.tv_preset_125, "field 'mTvPreset125' and method 'onViewClicked'");
        target.mTvPreset125 = ViewFinder.castView(view5, R.id.tv_preset_125, "field 'mTvPreset125'", TextView.class);
        preset125View = view5;
        view5.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = ViewFinder.findRequiredView(source, R.id.tv_preset_150, "field 'mTvPreset150' and method 'onViewClicked'");
        target.mTvPreset150 = ViewFinder.castView(view6, R.id.tv_preset_150, "field 'mTvPreset150'", TextView.class);
        preset150View = view6;
        view6.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = ViewFinder.findRequiredView(source, R.id.tv_preset_175, "field 'mTvPreset175' and method 'onViewClicked'");
        target.mTvPreset175 = ViewFinder.castView(view7, R.id.tv_preset_175, "field 'mTvPreset175'", TextView.class);
        preset175View = view7;
        view7.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = ViewFinder.findRequiredView(source, R.id.tv_preset_200, "field 'mTvPreset200' and method 'onViewClicked'");
        target.mTvPreset200 = ViewFinder.castView(view8, R.id.tv_preset_200, "field 'mTvPreset200'", TextView.class);
        preset200View = view8;
        view8.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The volume layout and the banner container are plain lookups and receive no listener.
        target.layoutVolume = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_volume, "field 'layoutVolume'"), R.id.layout_volume, "field 'layoutVolume'", LinearLayout.class);
        target.mIncludeVcExploreBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.include_vc_explore_banner, "field 'mIncludeVcExploreBanner'"), R.id.include_vc_explore_banner, "field 'mIncludeVcExploreBanner'", ConstraintLayout.class);
        // The explore and start buttons join the same handler; the start button is bound as a
        // LinearLayout, not a TextView.
        View view9 = ViewFinder.findRequiredView(source, R.id.tv_explore_btn, "field 'mBtnExploreVc' and method 'onViewClicked'");
        target.mBtnExploreVc = ViewFinder.castView(view9, R.id.tv_explore_btn, "field 'mBtnExploreVc'", TextView.class);
        exploreVcButton = view9;
        view9.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = ViewFinder.findRequiredView(source, R.id.ll_start_vc_btn, "field 'mLlStartVcBtn' and method 'onViewClicked'");
        target.mLlStartVcBtn = ViewFinder.castView(view10, R.id.ll_start_vc_btn, "field 'mLlStartVcBtn'", LinearLayout.class);
        startVcButton = view10;
        view10.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The listener is cleared before the reference is dropped, because once the field is null
        // the view can no longer be reached from here.
        preset30View.setOnClickListener(null);
        preset30View = null;
        preset60View.setOnClickListener(null);
        preset60View = null;
        preset100View.setOnClickListener(null);
        preset100View = null;
        preset125View.setOnClickListener(null);
        preset125View = null;
        preset150View.setOnClickListener(null);
        preset150View = null;
        preset175View.setOnClickListener(null);
        preset175View = null;
        preset200View.setOnClickListener(null);
        preset200View = null;
        exploreVcButton.setOnClickListener(null);
        exploreVcButton = null;
        startVcButton.setOnClickListener(null);
        startVcButton = null;
        presetMuteView.setOnClickListener(null);
        presetMuteView = null;
    }
}
