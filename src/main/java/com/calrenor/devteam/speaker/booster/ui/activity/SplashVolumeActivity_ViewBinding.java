/*
 * Copies views out of an inflated layout into the fields of a SplashVolumeActivity, so the
 * activity can use them without doing its own lookups. The constructor runs on the UI thread once
 * the layout exists. For each resource id under source, it looks the view up through ViewFinder,
 * converts it to the field's declared type and writes it straight into the target. The bound views
 * cover playback progress, the boost ring and needle, a volume slider, a mask overlay and a native
 * ad block. unbind() does no work, so the activity's fields keep their views afterwards.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.RingRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class SplashVolumeActivity_ViewBinding implements Unbinder {

  @UiThread
  public SplashVolumeActivity_ViewBinding(final SplashVolumeActivity target, View source) {
    target.llNext = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ll_next, "field 'llNext'"), R.id.ll_next, "field 'llNext'", LinearLayout.class);
    target.progressBarPlay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progress_play, "field 'progressBarPlay'"), R.id.progress_play, "field 'progressBarPlay'", ProgressBar.class);
    target.tvTimeProgress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_time_progress, "field 'tvTimeProgress'"), R.id.tv_time_progress, "field 'tvTimeProgress'", TextView.class);
    target.ivPlayState = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_play_state, "field 'ivPlayState'"), R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    // viewPlayState is declared as a plain View, so the looked-up view is stored as it is, without
    // the castView step.
    target.viewPlayState = ViewFinder.findRequiredView(source, R.id.view_play_state, "field 'viewPlayState'");
    target.mRRBoost = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rr_boost, "field 'mRRBoost'"), R.id.rr_boost, "field 'mRRBoost'", RingRoundView.class);
    target.mNRBoost = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nr_boost, "field 'mNRBoost'"), R.id.nr_boost, "field 'mNRBoost'", NeedleRoundView.class);
    target.mRlKnob1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rl_knob_1, "field 'mRlKnob1'"), R.id.rl_knob_1, "field 'mRlKnob1'", RelativeLayout.class);
    target.ivGuideArrow = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_guide_arrow, "field 'ivGuideArrow'"), R.id.iv_guide_arrow, "field 'ivGuideArrow'", ImageView.class);
    target.seekbarVolume = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.seekbar_volume, "field 'seekbarVolume'"), R.id.seekbar_volume, "field 'seekbarVolume'", AppCompatSeekBar.class);
    target.ivVolume = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_volume, "field 'ivVolume'"), R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    target.ivMaskXray = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mask_xray, "field 'ivMaskXray'"), R.id.mask_xray, "field 'ivMaskXray'", ImageView.class);
    target.clMask = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_mask, "field 'clMask'"), R.id.cl_mask, "field 'clMask'", ConstraintLayout.class);
    target.clNativeAd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_native_ad, "field 'clNativeAd'"), R.id.cl_native_ad, "field 'clNativeAd'", ConstraintLayout.class);
    // The native ad container and the media, title, content and install views below all come from
    // the same source root, so the ad layout must be part of the layout this binding is given.
    target.nativeAdView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_splash_big_native_ad, "field 'nativeAdView'"), R.id.layout_splash_big_native_ad, "field 'nativeAdView'", NativeAdView.class);
    target.adMediaView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ad_media_view, "field 'adMediaView'"), R.id.ad_media_view, "field 'adMediaView'", MediaView.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvInstall = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_install, "field 'tvInstall'"), R.id.tv_install, "field 'tvInstall'", TextView.class);
  }

  // No references are held by this binding, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
