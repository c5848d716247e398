/*
 * Looks up the four water-drop seek bars (width, height, top radius, bottom radius) under the
 * source view and assigns each to the matching field of a VHolder_ScreenShapeWaterDrop; no
 * listener is attached here.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class VHolder_ScreenShapeWaterDrop_ViewBinding implements Unbinder {
    @UiThread
    public VHolder_ScreenShapeWaterDrop_ViewBinding(VHolder_ScreenShapeWaterDrop target, View source) {
        // Each lookup passes the id and a description naming the field to ViewFinder, first to
        // find the view under source, then to cast it to AppCompatSeekBar.
        target.sbWidth = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingWaterDrop_width, "field 'sbWidth'"), R.id.fragmentBorder_SB_borderSettingWaterDrop_width, "field 'sbWidth'", AppCompatSeekBar.class);
        target.sbHeight = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingWaterDrop_height, "field 'sbHeight'"), R.id.fragmentBorder_SB_borderSettingWaterDrop_height, "field 'sbHeight'", AppCompatSeekBar.class);
        target.sbTopRadius = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingWaterDrop_topRadius, "field 'sbTopRadius'"), R.id.fragmentBorder_SB_borderSettingWaterDrop_topRadius, "field 'sbTopRadius'", AppCompatSeekBar.class);
        target.sbBottomRadius = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingWaterDrop_bottomRadius, "field 'sbBottomRadius'"), R.id.fragmentBorder_SB_borderSettingWaterDrop_bottomRadius, "field 'sbBottomRadius'", AppCompatSeekBar.class);
    }

    /**
     * Releases nothing, so the target's fields keep their seek bars.
     */
    public void unbind() {
    }
}
