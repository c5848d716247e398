/*
 * Looks up the five border page views in the fragment's content and stores them in its fields when
 * ButterKnife.bind runs for the fragment. The two panel containers are kept as plain views for the
 * holders, while the three stubs are cast to ViewStub. The stubs must still be in the tree at this
 * point. That holds because binding runs right after inflation and before showShape inflates any
 * of them.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class EdgeLightingBorderSetFragment_ViewBinding implements Unbinder {
  @UiThread
  public EdgeLightingBorderSetFragment_ViewBinding(EdgeLightingBorderSetFragment target,
      View source) {
    target.layoutScreenShape = ViewFinder.findRequiredView(source, R.id.fragmentBorder_layout_screenShape, "field 'layoutScreenShape'");
    target.layoutBorderSettingBase = ViewFinder.findRequiredView(source, R.id.fragmentBorder_layout_borderSetting, "field 'layoutBorderSettingBase'");
    target.vsBorderSettingHole = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_VS_borderSetting_hole, "field 'vsBorderSettingHole'"), R.id.fragmentBorder_VS_borderSetting_hole, "field 'vsBorderSettingHole'", ViewStub.class);
    target.vsBorderSettingWaterDrop = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_VS_borderSetting_waterDrop, "field 'vsBorderSettingWaterDrop'"), R.id.fragmentBorder_VS_borderSetting_waterDrop, "field 'vsBorderSettingWaterDrop'", ViewStub.class);
    target.vsBorderSettingNotch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_VS_borderSetting_Notch, "field 'vsBorderSettingNotch'"), R.id.fragmentBorder_VS_borderSetting_Notch, "field 'vsBorderSettingNotch'", ViewStub.class);
  }

  @Override
  public void unbind() {
  }
}
