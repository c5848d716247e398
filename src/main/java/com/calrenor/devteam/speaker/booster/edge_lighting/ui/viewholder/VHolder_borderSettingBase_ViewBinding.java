/*
 * Finds the four general border seek bars under source, casts each to AppCompatSeekBar and assigns
 * it to the matching field of a VHolder_borderSettingBase. No listeners are attached here; they
 * come from setupSeekBar in the holder's constructor.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class VHolder_borderSettingBase_ViewBinding implements Unbinder {
    
    @UiThread
    public VHolder_borderSettingBase_ViewBinding(VHolder_borderSettingBase target, View source) {
        // Each field gets its view from ViewFinder by the same id, with a description naming the
        // field.
        target.sbSpeed = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSetting_speed, "field 'sbSpeed'"), R.id.fragmentBorder_SB_borderSetting_speed, "field 'sbSpeed'", AppCompatSeekBar.class);
        target.sbWidth = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSetting_width, "field 'sbWidth'"), R.id.fragmentBorder_SB_borderSetting_width, "field 'sbWidth'", AppCompatSeekBar.class);
        target.sbTopScreen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSetting_topScreen, "field 'sbTopScreen'"), R.id.fragmentBorder_SB_borderSetting_topScreen, "field 'sbTopScreen'", AppCompatSeekBar.class);
        target.sbBottomScreen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSetting_bottomScreen, "field 'sbBottomScreen'"), R.id.fragmentBorder_SB_borderSetting_bottomScreen, "field 'sbBottomScreen'", AppCompatSeekBar.class);
    }

    /**
     * Releases nothing, so the four fields keep their seek bars.
     */
    @Override
    public void unbind() {
    }
}
