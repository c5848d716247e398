/*
 * Binds the four general border seek bars (speed, width, top and bottom screen radius), sizes them
 * from resources and fills them from the stored settings. It also moves the marquee preview as
 * they change; storing on release is left to VHolder_borderSetting.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.R;

public class VHolder_borderSettingBase extends VHolder_borderLineSet {
    
    /**
     * Filled by VHolder_borderSettingBase_ViewBinding; the constructor and applySettings skip any
     * bar still null.
     */
    @BindView(R.id.fragmentBorder_SB_borderSetting_bottomScreen)
    public AppCompatSeekBar sbBottomScreen;
    @BindView(R.id.fragmentBorder_SB_borderSetting_speed)
    public AppCompatSeekBar sbSpeed;
    @BindView(R.id.fragmentBorder_SB_borderSetting_topScreen)
    public AppCompatSeekBar sbTopScreen;
    @BindView(R.id.fragmentBorder_SB_borderSetting_width)
    public AppCompatSeekBar sbWidth;
    
    public VHolder_borderSettingBase(@NonNull View view) {
        super(view);
        // Speed's maximum comes from an integer resource, the other three from dimension values
        // truncated to int.
        setupSeekBar(sbSpeed, context.getResources().getInteger(R.integer.EdgeLighting_BorderSpeedMax));
        setupSeekBar(sbWidth, (int) getDimension2(R.dimen.EdgeLighting_BorderWidthMax));
        setupSeekBar(sbTopScreen, (int) getDimension2(R.dimen.EdgeLighting_ScreenTopRadiusMax));
        setupSeekBar(sbBottomScreen, (int) getDimension2(R.dimen.EdgeLighting_ScreenBottomRadiusMax));
        // Runs after every max is set. ProgressBar clamps progress to max, so with the default max
        // of 100, a stored width of 150 would otherwise land at 100.
        applySettings(EdgeLightingInstance.ColorGroupSettings.INSTANCE);
    }
    
    @Override
    public void applySettings(EdgeLightingInstance.ColorGroupSettings settings) {
        // Float settings are truncated, so a stored width of 12.7 becomes progress 12.
        setSeekBarProgress(sbSpeed, (int) settings.getSpeed());
        setSeekBarProgress(sbWidth, (int) settings.getWidth());
        setSeekBarProgress(sbTopScreen, (int) settings.getScreenTopRadius());
        setSeekBarProgress(sbBottomScreen, (int) settings.getScreenBottomRadius());
    }

    @Override
    public void onProgressChanged(SeekBar seek, int value, boolean fromUser) {
        int id = seek.getId();
        if (id == R.id.fragmentBorder_SB_borderSetting_bottomScreen) {
            getMarqueeView().setScreenBottomRadius(value);
        } else if (id == R.id.fragmentBorder_SB_borderSetting_speed) {
            getMarqueeView().setBorderSpeed(value);
        } else if (id == R.id.fragmentBorder_SB_borderSetting_topScreen) {
            getMarqueeView().setScreenTopRadius(value);
        } else if (id == R.id.fragmentBorder_SB_borderSetting_width) {
            getMarqueeView().setBorderWidth(value);
        }
    }
}
