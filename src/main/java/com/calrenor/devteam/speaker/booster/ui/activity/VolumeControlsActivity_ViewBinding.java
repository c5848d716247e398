/*
 * Binds the volume-controls screen's views into a VolumeControlsActivity and routes clicks from
 * five views to its onViewClicked. The constructor looks up each view by id under the source root
 * and casts the typed ones into the activity's fields. It also installs a ClickListener on the
 * remove-ad, sound, vibration, silent and back views and keeps those five in this object's fields.
 * unbind clears exactly those listeners and references, so it has to follow the constructor and
 * should run once; the activity's own view fields stay set.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.NativeADView;
import com.calrenor.devteam.speaker.booster.ui.view.RingVolumeSeekBar;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeSeekBar;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class VolumeControlsActivity_ViewBinding implements Unbinder {
    /**
     * Only views that received a click listener are kept here, so unbind can detach it; the other
     * looked-up views are stored only on the target.
     */
    public View removeAdButton;

    public View soundButton;

    public View vibrationButton;

    public View silentButton;

    public View backButton;

    @UiThread
    public VolumeControlsActivity_ViewBinding(final VolumeControlsActivity target, View source) {
        // The remove-ad view is both a target field and a click source, so one lookup feeds both
        // the typed cast and the listener, and its description string names both uses.
        View view = ViewFinder.findRequiredView(source, R.id.iv_remove_ad, "field 'btnRemoveAd' and method 'onViewClicked'");
        target.btnRemoveAd = ViewFinder.findRequiredViewAsType(view, R.id.iv_remove_ad, "field 'btnRemoveAd'", ImageView.class);
        this.removeAdButton = view;
        // Every listener forwards to the same target.onViewClicked, which must tell the buttons
        // apart by the clicked view's id.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each typed field takes two steps: findRequiredView finds the view by id under source,
        // then findRequiredViewAsType casts that same view to the given class, here ImageView.
        target.mSelectSound = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.select_sound, "field 'mSelectSound'"), R.id.select_sound, "field 'mSelectSound'", ImageView.class);
        target.mSelectVibration = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.select_vibration, "field 'mSelectVibration'"), R.id.select_vibration, "field 'mSelectVibration'", ImageView.class);
        target.mSelectSilent = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.select_silent, "field 'mSelectSilent'"), R.id.select_silent, "field 'mSelectSilent'", ImageView.class);
        // The ring seekbar is cast to RingVolumeSeekBar, while alarm, music and call use
        // VolumeSeekBar, so the layout has to declare those exact view classes for these ids.
        target.mSeekbarRingVolume = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.seekbar_volume_ring, "field 'mSeekbarRingVolume'"), R.id.seekbar_volume_ring, "field 'mSeekbarRingVolume'", RingVolumeSeekBar.class);
        target.mSeekbarAlarmVolume = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.seekbar_volume_alarm, "field 'mSeekbarAlarmVolume'"), R.id.seekbar_volume_alarm, "field 'mSeekbarAlarmVolume'", VolumeSeekBar.class);
        target.mSeekbarMusicVolume = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.seekbar_volume_music, "field 'mSeekbarMusicVolume'"), R.id.seekbar_volume_music, "field 'mSeekbarMusicVolume'", VolumeSeekBar.class);
        target.mSeekbarCallVolume = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.seekbar_volume_call, "field 'mSeekbarCallVolume'"), R.id.seekbar_volume_call, "field 'mSeekbarCallVolume'", VolumeSeekBar.class);
        target.mIvRing = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.iv_ring, "field 'mIvRing'"), R.id.iv_ring, "field 'mIvRing'", ImageView.class);
        target.mIvAlarm = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.iv_alarm, "field 'mIvAlarm'"), R.id.iv_alarm, "field 'mIvAlarm'", ImageView.class);
        target.mIvMusic = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.iv_music, "field 'mIvMusic'"), R.id.iv_music, "field 'mIvMusic'", ImageView.class);
        target.mIvCall = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.iv_call, "field 'mIvCall'"), R.id.iv_call, "field 'mIvCall'", ImageView.class);
        target.mRootView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'", ConstraintLayout.class);
        target.mClSystemVolume = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.cl_system_volume, "field 'mClSystemVolume'"), R.id.cl_system_volume, "field 'mClSystemVolume'", ConstraintLayout.class);
        target.mSeekbarVolumeBoost = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.seekbar_extra_vb, "field 'mSeekbarVolumeBoost'"), R.id.seekbar_extra_vb, "field 'mSeekbarVolumeBoost'", SeekBar.class);
        target.mTvExtraVb = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_extra_vb, "field 'mTvExtraVb'"), R.id.tv_extra_vb, "field 'mTvExtraVb'", TextView.class);
        target.mScrollView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.scroll_view_vc_content, "field 'mScrollView'"), R.id.scroll_view_vc_content, "field 'mScrollView'", NestedScrollView.class);
        target.mClAd = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.cl_ad, "field 'mClAd'"), R.id.cl_ad, "field 'mClAd'", ConstraintLayout.class);
        target.mClInnerAd = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.cl_inner_ad, "field 'mClInnerAd'"), R.id.cl_inner_ad, "field 'mClInnerAd'", NativeADView.class);
        target.mClBanner = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.cl_banner, "field 'mClBanner'"), R.id.cl_banner, "field 'mClBanner'", ConstraintLayout.class);
        target.mClBannerAd = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.cl_banner_ad, "field 'mClBannerAd'"), R.id.cl_banner_ad, "field 'mClBannerAd'", ConstraintLayout.class);
        // The sound, vibration and silent buttons are click sources only and have no target field;
        // the local view is reused and also stored for unbind.
        this.soundButton = view = ViewFinder.findRequiredView(source, R.id.btn_sound, "method 'onViewClicked'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.vibrationButton = view = ViewFinder.findRequiredView(source, R.id.btn_vibration, "method 'onViewClicked'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.silentButton = view = ViewFinder.findRequiredView(source, R.id.btn_silent, "method 'onViewClicked'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // source itself is overwritten with the back button here, so any new lookup against the
        // layout root has to be placed above this line.
        source = ViewFinder.findRequiredView(source, R.id.iv_back_btn, "method 'onViewClicked'");
        this.backButton = source;
        source.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Each button loses its listener before its reference is dropped; a second unbind call
        // would reach the null fields and throw NullPointerException.
        this.removeAdButton.setOnClickListener((View.OnClickListener)null);
        this.removeAdButton = null;
        this.soundButton.setOnClickListener((View.OnClickListener)null);
        this.soundButton = null;
        this.vibrationButton.setOnClickListener((View.OnClickListener)null);
        this.vibrationButton = null;
        this.silentButton.setOnClickListener((View.OnClickListener)null);
        this.silentButton = null;
        this.backButton.setOnClickListener((View.OnClickListener)null);
        this.backButton = null;
    }
}
