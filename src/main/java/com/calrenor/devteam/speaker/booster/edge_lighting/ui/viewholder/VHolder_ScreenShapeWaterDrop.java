/*
 * Edits the water-drop outline of the marquee preview with four seek bars: width, height, top
 * radius and bottom radius. The constructor sets each maximum from a dimension resource.
 * applySettings then copies ColorGroupSettings into the marquee view, caps each value at its bar
 * maximum and sets the bars. Bar changes go straight to the marquee view.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings;
import com.calrenor.devteam.speaker.booster.R;

public class VHolder_ScreenShapeWaterDrop extends VHolder_borderLineSet {
    @BindView(R.id.fragmentBorder_SB_borderSettingWaterDrop_width) public AppCompatSeekBar sbWidth;
    @BindView(R.id.fragmentBorder_SB_borderSettingWaterDrop_height) public AppCompatSeekBar sbHeight;
    @BindView(R.id.fragmentBorder_SB_borderSettingWaterDrop_topRadius) public AppCompatSeekBar sbTopRadius;
    @BindView(R.id.fragmentBorder_SB_borderSettingWaterDrop_bottomRadius) public AppCompatSeekBar sbBottomRadius;

    public VHolder_ScreenShapeWaterDrop(@NonNull View itemView) {
        super(itemView);

        // The width maximum has its own resource, but the width value is the property shared with
        // the notch editor, which caps it at a different maximum.
        int max = (int) (getDimension2(R.dimen.EdgeLighting_WidthWaterDropMax));
        setupSeekBar(sbWidth, max);

        max = (int) (getDimension2(R.dimen.EdgeLighting_HeightWaterDropAndNotchMax));
        setupSeekBar(sbHeight, max);

        max = (int) (getDimension2(R.dimen.EdgeLighting_TopRadiusWaterDropAndNotchMax));
        setupSeekBar(sbTopRadius, max);

        max = (int) (getDimension2(R.dimen.EdgeLighting_BottomRadiusWaterDropAndNotchMax));
        setupSeekBar(sbBottomRadius, max);

        // Runs only after all four maxima are set, since applySettings caps against getMax().
        applySettings(ColorGroupSettings.INSTANCE);
    }

    @Override
    public void applySettings(ColorGroupSettings settings) {
        getMarqueeView().setWidthWaterDropAndNotch(settings.getWidthWaterDropAndNotch());
        getMarqueeView().setHeightWaterDropAndNotch(settings.getHeightWaterDropAndNotch());
        getMarqueeView().setTopRadiusWaterDropAndNotch(settings.getTopRadiusWaterDropAndNotch());
        getMarqueeView().setBottomRadiusWaterDropAndNotch(settings.getBottomRadiusWaterDropAndNotch());

        // keep the preview within the seek bar ranges
        if (getMarqueeView().getWidthWaterDropAndNotch() > sbWidth.getMax()) {
            getMarqueeView().setWidthWaterDropAndNotch(sbWidth.getMax());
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

        // The bars receive the stored values truncated to int, not the capped ones, so in the
        // example the bar is given 120 while the preview shows 90.
        setProgressIfChanged(sbWidth, (int) settings.getWidthWaterDropAndNotch());
        setProgressIfChanged(sbHeight, (int) settings.getHeightWaterDropAndNotch());
        setProgressIfChanged(sbTopRadius, (int) settings.getTopRadiusWaterDropAndNotch());
        setProgressIfChanged(sbBottomRadius, (int) settings.getBottomRadiusWaterDropAndNotch());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A change that arrives while getMarqueeView() returns null is dropped. Otherwise it is
        // applied whether it came from the user or from code.
        if (null == getMarqueeView()) {
            return;
        }

        switch (seekBar.getId()) {
            case R.id.fragmentBorder_SB_borderSettingWaterDrop_bottomRadius: {
                getMarqueeView().setBottomRadiusWaterDropAndNotch(progress);
                break;
            }
            case R.id.fragmentBorder_SB_borderSettingWaterDrop_height: {
                getMarqueeView().setHeightWaterDropAndNotch(progress);
                break;
            }
            case R.id.fragmentBorder_SB_borderSettingWaterDrop_topRadius: {
                getMarqueeView().setTopRadiusWaterDropAndNotch(progress);
                break;
            }
            case R.id.fragmentBorder_SB_borderSettingWaterDrop_width: {
                getMarqueeView().setWidthWaterDropAndNotch(progress);
                break;
            }
            default: {
                break;
            }
        }
    }
}
