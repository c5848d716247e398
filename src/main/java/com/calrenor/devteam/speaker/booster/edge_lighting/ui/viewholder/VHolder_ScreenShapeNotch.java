/*
 * Edits the notch outline of the marquee preview with five seek bars: top width, height, top
 * radius, bottom radius and bottom width. The constructor sets each bar's maximum from a dimension
 * resource and then loads ColorGroupSettings through applySettings. applySettings copies the
 * stored values into the marquee view, caps them at the bar maxima and sets the bars. Moving a bar
 * writes its progress straight into the marquee view.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings;
import com.calrenor.devteam.speaker.booster.R;

public class VHolder_ScreenShapeNotch extends VHolder_borderLineSet {
    @BindView(R.id.fragmentBorder_SB_borderSettingNotch_topWidth) public AppCompatSeekBar sbTopWidth;
    @BindView(R.id.fragmentBorder_SB_borderSettingNotch_height) public AppCompatSeekBar sbHeight;
    @BindView(R.id.fragmentBorder_SB_borderSettingNotch_topRadius) public AppCompatSeekBar sbTopRadius;
    @BindView(R.id.fragmentBorder_SB_borderSettingNotch_bottomRadius) public AppCompatSeekBar sbBottomRadius;
    @BindView(R.id.fragmentBorder_SB_borderSettingNotch_bottomWidth) public AppCompatSeekBar sbBottomWidth;

    public VHolder_ScreenShapeNotch(@NonNull View itemView) {
        super(itemView);

        // Maxima come from dimension resources truncated to int. Height and both radii share their
        // resources, and their marquee properties, with the water-drop editor.
        int max = (int) (getDimension2(R.dimen.EdgeLighting_WidthNotchMax));
        setupSeekBar(sbTopWidth, max);

        max = (int) (getDimension2(R.dimen.EdgeLighting_HeightWaterDropAndNotchMax));
        setupSeekBar(sbHeight, max);

        max = (int) (getDimension2(R.dimen.EdgeLighting_TopRadiusWaterDropAndNotchMax));
        setupSeekBar(sbTopRadius, max);

        max = (int) (getDimension2(R.dimen.EdgeLighting_BottomRadiusWaterDropAndNotchMax));
        setupSeekBar(sbBottomRadius, max);

        max = (int) (getDimension2(R.dimen.EdgeLighting_NotchBottomWidthMax));
        setupSeekBar(sbBottomWidth, max);

        // Called after every bar has its maximum, since the capping below compares against
        // getMax().
        applySettings(ColorGroupSettings.INSTANCE);
    }

    @Override
    public void applySettings(ColorGroupSettings settings) {
        getMarqueeView().setWidthWaterDropAndNotch(settings.getWidthWaterDropAndNotch());
        getMarqueeView().setHeightWaterDropAndNotch(settings.getHeightWaterDropAndNotch());
        getMarqueeView().setTopRadiusWaterDropAndNotch(settings.getTopRadiusWaterDropAndNotch());
        getMarqueeView().setBottomRadiusWaterDropAndNotch(settings.getBottomRadiusWaterDropAndNotch());
        getMarqueeView().setNotchBottomWidth(settings.getNotchBottomWidth());

        // keep the preview within the seek bar ranges
        if (getMarqueeView().getWidthWaterDropAndNotch() > sbTopWidth.getMax()) {
            getMarqueeView().setWidthWaterDropAndNotch(sbTopWidth.getMax());
        }

        if (getMarqueeView().getHeightWaterDropAndNotch() > sbHeight.getMax()) {
            getMarqueeView().setHeightWaterDropAndNotch(sbHeight.getMax());
        }

        if (getMarqueeView().getTopRadiusWaterDropAndNotch() > sbTopRadius.getMax()) {
            getMarqueeView().setTopRadiusWaterDropAndNotch(sbTopRadius.getMax());
        }

        if (getMarqueeView().getBottomRadiusWaterDropAndNotch() > sbBottomRadius.getMax()) {
            getMarqueeView().setBottomRadiusWaterDropAndNotch(sbBottomRadius.getMax());
        }

        if (getMarqueeView().getNotchBottomWidth() > sbBottomWidth.getMax()) {
            getMarqueeView().setNotchBottomWidth(sbBottomWidth.getMax());
        }

        // The bars get the stored values truncated to int, not the capped values from the marquee
        // view, so in the example above the bar is given 300.
        setProgressIfChanged(sbTopWidth, (int) settings.getWidthWaterDropAndNotch());
        setProgressIfChanged(sbHeight, (int) settings.getHeightWaterDropAndNotch());
        setProgressIfChanged(sbTopRadius, (int) settings.getTopRadiusWaterDropAndNotch());
        setProgressIfChanged(sbBottomRadius, (int) settings.getBottomRadiusWaterDropAndNotch());
        setProgressIfChanged(sbBottomWidth, (int) settings.getNotchBottomWidth());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each bar drives one marquee property whatever the fromUser flag; the top width bar sets
        // the width property named for water drop and notch alike.
        switch (seekBar.getId()) {
            case R.id.fragmentBorder_SB_borderSettingNotch_bottomRadius: {
                getMarqueeView().setBottomRadiusWaterDropAndNotch(progress);
                break;
            }
            case R.id.fragmentBorder_SB_borderSettingNotch_bottomWidth: {
                getMarqueeView().setNotchBottomWidth(progress);
                break;
            }
            case R.id.fragmentBorder_SB_borderSettingNotch_height: {
                getMarqueeView().setHeightWaterDropAndNotch(progress);
                break;
            }
            case R.id.fragmentBorder_SB_borderSettingNotch_topRadius: {
                getMarqueeView().setTopRadiusWaterDropAndNotch(progress);
                break;
            }
            case R.id.fragmentBorder_SB_borderSettingNotch_topWidth: {
                getMarqueeView().setWidthWaterDropAndNotch(progress);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Only delegates to VHolder_borderLineSet, so releasing a notch bar behaves as in the base
     * holder.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
    }
}
