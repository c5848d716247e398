/*
 * Connects EqFragment's view fields to the views of an inflated layout and routes clicks on the
 * mode, reset and save controls to EqFragment.onViewClicked. ButterKnife.bind in EqFragment finds
 * this class by name and runs the constructor. The constructor looks up each id in source, casts
 * the view to the field's type and assigns it. The three clickable views are also held here, so
 * unbind can later detach their listeners; unbind is the only teardown step.
 */
package com.calrenor.devteam.speaker.booster.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.AdapteHeightTextView;
import com.calrenor.devteam.speaker.booster.ui.view.LedView;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.RingRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class EqFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can remove the click listener; null after unbind.
   */
  public View resetClickView;

  public View saveClickView;

  public View modeClickView;

  /**
   * Clickable views come first, and each is fetched twice: once as a plain View to attach the
   * click listener, and once cast to the field's type. Each description string names the field,
   * and the method where one is bound, for that lookup.
   */
  @UiThread
  public EqFragment_ViewBinding(final EqFragment target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, R.id.tv_mode, "field 'mTvMode' and method 'onViewClicked'");
    target.mTvMode = ViewFinder.findRequiredViewAsType(view, R.id.tv_mode, "field 'mTvMode'", TextView.class);
    modeClickView = view;
    // All three listeners forward to the same onViewClicked, which tells the controls apart by
    // view id, so each listener only passes the clicked view on.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = ViewFinder.findRequiredViewAsType(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_save, "field 'mIvSave' and method 'onViewClicked'");
    target.mIvSave = ViewFinder.findRequiredViewAsType(view, R.id.iv_save, "field 'mIvSave'", ImageView.class);
    saveClickView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only fill fields and get no listeners. Each lookup reads only from
    // source, so their order has no effect.
    view = ViewFinder.findRequiredView(source, R.id.chb_switch, "field 'mChbSwitch'");
    target.mChbSwitch = ViewFinder.findRequiredViewAsType(view, R.id.chb_switch, "field 'mChbSwitch'", CheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.ll_menu, "field 'mLlMenu'");
    target.mLlMenu = ViewFinder.findRequiredViewAsType(view, R.id.ll_menu, "field 'mLlMenu'", ConstraintLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.led_right, "field 'mLedRight'");
    target.mLedRight = ViewFinder.findRequiredViewAsType(view, R.id.led_right, "field 'mLedRight'", LedView.class);
    view = ViewFinder.findRequiredView(source, R.id.ll_led_visualizer_right, "field 'mLlLedVisualizerRight'");
    target.mLlLedVisualizerRight = ViewFinder.findRequiredViewAsType(view, R.id.ll_led_visualizer_right, "field 'mLlLedVisualizerRight'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.led_left, "field 'mLedLeft'");
    target.mLedLeft = ViewFinder.findRequiredViewAsType(view, R.id.led_left, "field 'mLedLeft'", LedView.class);
    view = ViewFinder.findRequiredView(source, R.id.ll_led_visualizer_left, "field 'mLlLedVisualizerLeft'");
    target.mLlLedVisualizerLeft = ViewFinder.findRequiredViewAsType(view, R.id.ll_led_visualizer_left, "field 'mLlLedVisualizerLeft'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.rr_bass, "field 'mRRBass'");
    target.mRRBass = ViewFinder.findRequiredViewAsType(view, R.id.rr_bass, "field 'mRRBass'", RingRoundView.class);
    view = ViewFinder.findRequiredView(source, R.id.nr_bass, "field 'mNRBass'");
    target.mNRBass = ViewFinder.findRequiredViewAsType(view, R.id.nr_bass, "field 'mNRBass'", NeedleRoundView.class);
    view = ViewFinder.findRequiredView(source, R.id.rl_knob_1, "field 'mRlKnob1'");
    target.mRlKnob1 = ViewFinder.findRequiredViewAsType(view, R.id.rl_knob_1, "field 'mRlKnob1'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.rr_vir, "field 'mRRVir'");
    target.mRRVir = ViewFinder.findRequiredViewAsType(view, R.id.rr_vir, "field 'mRRVir'", RingRoundView.class);
    view = ViewFinder.findRequiredView(source, R.id.nr_vir, "field 'mNRVir'");
    target.mNRVir = ViewFinder.findRequiredViewAsType(view, R.id.nr_vir, "field 'mNRVir'", NeedleRoundView.class);
    view = ViewFinder.findRequiredView(source, R.id.rl_knob_2, "field 'mRlKnob2'");
    target.mRlKnob2 = ViewFinder.findRequiredViewAsType(view, R.id.rl_knob_2, "field 'mRlKnob2'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.con_knob, "field 'mConKnob'");
    target.mConKnob = ViewFinder.findRequiredViewAsType(view, R.id.con_knob, "field 'mConKnob'", ConstraintLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.con_spectrum, "field 'mConSpectrum'");
    target.mConSpectrum = ViewFinder.findRequiredViewAsType(view, R.id.con_spectrum, "field 'mConSpectrum'", ConstraintLayout.class);
    // Typed as ViewGroup, so any container with this id in either layout fits the field.
    view = ViewFinder.findRequiredView(source, R.id.fra_eq_root, "field 'rootView'");
    target.rootView = ViewFinder.findRequiredViewAsType(view, R.id.fra_eq_root, "field 'rootView'", ViewGroup.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_bass, "field 'mTvBass'");
    target.mTvBass = ViewFinder.findRequiredViewAsType(view, R.id.tv_bass, "field 'mTvBass'", AdapteHeightTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_virtualizer, "field 'mTvVirtualizer'");
    target.mTvVirtualizer = ViewFinder.findRequiredViewAsType(view, R.id.tv_virtualizer, "field 'mTvVirtualizer'", AdapteHeightTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.rv_eq_parameters, "field 'mRvEqList'");
    target.mRvEqList = ViewFinder.findRequiredViewAsType(view, R.id.rv_eq_parameters, "field 'mRvEqList'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_scroll_tip_left, "field 'ivScrollTipLeft'");
    target.ivScrollTipLeft = ViewFinder.findRequiredViewAsType(view, R.id.iv_scroll_tip_left, "field 'ivScrollTipLeft'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_scroll_tip_right, "field 'ivScrollTipRight'");
    target.ivScrollTipRight = ViewFinder.findRequiredViewAsType(view, R.id.iv_scroll_tip_right, "field 'ivScrollTipRight'", ImageView.class);
  }

  /**
   * Detaches the three click listeners and drops the held views; the fragment's own view fields
   * stay assigned. It must run at most once per binding, since the held views are null afterwards.
   */
  @Override
  public void unbind() {
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    modeClickView.setOnClickListener(null);
    modeClickView = null;
  }
}
