/*
 * Binds the five notch seek bars of VHolder_ScreenShapeNotch. Each id is looked up in the source
 * view, cast to AppCompatSeekBar and stored on the target; no listeners are attached here.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class VHolder_ScreenShapeNotch_ViewBinding implements Unbinder {
    @UiThread
    public VHolder_ScreenShapeNotch_ViewBinding(VHolder_ScreenShapeNotch target, View source) {
        target.sbTopWidth = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingNotch_topWidth, "field 'sbTopWidth'"), R.id.fragmentBorder_SB_borderSettingNotch_topWidth, "field 'sbTopWidth'", AppCompatSeekBar.class);
        target.sbHeight = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingNotch_height, "field 'sbHeight'"), R.id.fragmentBorder_SB_borderSettingNotch_height, "field 'sbHeight'", AppCompatSeekBar.class);
        target.sbTopRadius = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingNotch_topRadius, "field 'sbTopRadius'"), R.id.fragmentBorder_SB_borderSettingNotch_topRadius, "field 'sbTopRadius'", AppCompatSeekBar.class);
        target.sbBottomRadius = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingNotch_bottomRadius, "field 'sbBottomRadius'"), R.id.fragmentBorder_SB_borderSettingNotch_bottomRadius, "field 'sbBottomRadius'", AppCompatSeekBar.class);
        target.sbBottomWidth = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingNotch_bottomWidth, "field 'sbBottomWidth'"), R.id.fragmentBorder_SB_borderSettingNotch_bottomWidth, "field 'sbBottomWidth'", AppCompatSeekBar.class);
    }

    @Override
    public void unbind() {
    }
}
