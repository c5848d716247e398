/*
 * Base holder for the edge-lighting border panels. It listens to its seek bars, and when a bar is
 * released it logs an analytics event and writes the matching value into the shared
 * ColorGroupSettings.INSTANCE. That value is read back from the marquee preview view supplied by
 * the host context, not from the seek bar, so subclasses must push progress into that view in
 * onProgressChanged before the release arrives. The context has to be a MarqueeViewProvider and,
 * for getEditCallback, an EdgeLightingEditActivity. Helpers set up bars, set progress, and enable
 * or disable the whole item view tree.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;
import com.calrenor.devteam.speaker.booster.ui.view.BorderSettingView;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import com.calrenor.devteam.speaker.booster.ui.view.ConnectionSource;
import com.calrenor.devteam.speaker.booster.ui.view.MarqueeViewProvider;
import kotlin.jvm.internal.Intrinsics;

public class VHolder_borderSetting <T> extends BaseVHolder<T> implements BorderSettingView, SeekBar.OnSeekBarChangeListener, MarqueeViewProvider {
    
    // The general border-settings event is logged only on the first adjustment
    public boolean firstAdjust = true;

    public VHolder_borderSetting(@NonNull View view) {
        super(view);
    }


    /**
     * Two unchecked casts: a context that is not an EdgeLightingEditActivity, or a presenter that
     * is not a ConnectionSource, throws ClassCastException.
     */
    public ConnectionSource getEditCallback() {
        return (ConnectionSource) ((EdgeLightingEditActivity) this.context).presenter;
    }

    @Override
    @NonNull
    public MarqueeCircleWithShapeView getMarqueeView() {
        // Every stored value in onStopTrackingTouch comes from this view, obtained by casting the
        // holder's context to MarqueeViewProvider on each call.
        return ((MarqueeViewProvider) this.context).getMarqueeView();
    }

    /**
     * Always stores the shape's value under ScreenShape. The hole variants, HoleCapsule and
     * HoleCircle, are also stored under ScreenShapeHole, so that key keeps the last hole variant
     * while other shapes are selected.
     */
    public void applyScreenShape(ColorChangeEvent.ScreenShape screenShape) {
        EdgeLightingInstance.ColorGroupSettings instance = EdgeLightingInstance.ColorGroupSettings.INSTANCE;
        // A null screenShape throws here, after the singleton is read but before anything is
        // stored.
        Intrinsics.checkNotNullParameter(screenShape, "screenShape");
        instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.ScreenShape, screenShape.value);
        if (screenShape == ColorChangeEvent.ScreenShape.HoleCapsule || screenShape == ColorChangeEvent.ScreenShape.HoleCircle) {
            instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.ScreenShapeHole, screenShape.value);
        }
    }

    /**
     * No live preview at this level; VHolder_borderSettingBase overrides it to move the marquee
     * view while dragging.
     */
    @Override
    public void onProgressChanged(SeekBar seek, int value, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    /**
     * Runs once per release, or once per setProgressIfChanged call that changed progress, and
     * dispatches on the seek bar id.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seek) {
        EdgeLightingInstance.ColorGroupSettings instance = EdgeLightingInstance.ColorGroupSettings.INSTANCE;
        int id = seek.getId();
        // The four general border bars share one event: the first release of any of them logs
        // border_settings and clears firstAdjust, and later releases skip it for the life of this
        // holder.
        if (id == R.id.fragmentBorder_SB_borderSetting_bottomScreen || id == R.id.fragmentBorder_SB_borderSetting_speed || id == R.id.fragmentBorder_SB_borderSetting_topScreen || id == R.id.fragmentBorder_SB_borderSetting_width) {
            if (this.firstAdjust) {
                this.firstAdjust = false;
                Analytics.logEvent("edge_lighting_click", "border_settings");
            }
        }
        id = seek.getId();
        // Hole height serves both hole shapes, so the logged label follows the current screen
        // shape: HoleCircle logs circle_size, anything else logs capsule_height.
        if (id == R.id.fragmentBorder_SB_borderSettingHole_height) {
            if (instance.getScreenShape() == ColorChangeEvent.ScreenShape.HoleCircle) {
                Analytics.logEvent("edge_border_hole_click", "circle_size");
            } else {
                Analytics.logEvent("edge_border_hole_click", "capsule_height");
            }
            instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.HoleHeight, getMarqueeView().getHoleHeight());
        } else if (id != R.id.fragmentBorder_SB_borderSetting_bottomScreen) {
            // Holds the speed or the width read from the marquee view in those two cases; every
            // other case leaves it at zero and never reads it.
            float borderWidth = 0;
            switch (id) {
                case R.id.fragmentBorder_SB_borderSettingHole_width:
                    Analytics.logEvent("edge_border_hole_click", "capsule_width");
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.HoleWidth, getMarqueeView().getHoleWidth());
                    break;
                // Notch and water-drop bars write the same keys for bottom radius, height, width
                // and top radius, so adjusting one shape's bar also changes the stored value for
                // the other shape.
                case R.id.fragmentBorder_SB_borderSettingNotch_bottomRadius:
                    Analytics.logEvent("edge_border_notch_click", "notch_bottom_radius");
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.BottomRadiusWaterDropAndNotch, getMarqueeView().getBottomRadiusWaterDropAndNotch());
                    break;
                case R.id.fragmentBorder_SB_borderSettingNotch_bottomWidth:
                    Analytics.logEvent("edge_border_notch_click", "notch_bottom_width");
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.NotchBottomWidth, getMarqueeView().getNotchBottomWidth());
                    break;
                case R.id.fragmentBorder_SB_borderSettingNotch_height:
                    Analytics.logEvent("edge_border_notch_click", "notch_height");
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.HeightWaterDropAndNotch, getMarqueeView().getHeightWaterDropAndNotch());
                    break;
                // The top radii are stored through setRadius (TopRadiusWaterDropAndNotch).
                case R.id.fragmentBorder_SB_borderSettingNotch_topRadius:
                    Analytics.logEvent("edge_border_notch_click", "notch_top_radius");
                    instance.setRadius(getMarqueeView().getTopRadiusWaterDropAndNotch());
                    break;
                case R.id.fragmentBorder_SB_borderSettingNotch_topWidth:
                    Analytics.logEvent("edge_border_notch_click", "notch_top_width");
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.WidthWaterDropAndNotch, getMarqueeView().getWidthWaterDropAndNotch());
                    break;
                case R.id.fragmentBorder_SB_borderSettingWaterDrop_bottomRadius:
                    Analytics.logEvent("edge_border_waterdrop_click", "water_bottom_radius");
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.BottomRadiusWaterDropAndNotch, getMarqueeView().getBottomRadiusWaterDropAndNotch());
                    break;
                case R.id.fragmentBorder_SB_borderSettingWaterDrop_height:
                    Analytics.logEvent("edge_border_waterdrop_click", "water_height");
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.HeightWaterDropAndNotch, getMarqueeView().getHeightWaterDropAndNotch());
                    break;
                case R.id.fragmentBorder_SB_borderSettingWaterDrop_topRadius:
                    Analytics.logEvent("edge_border_waterdrop_click", "water_top_radius");
                    instance.setRadius(getMarqueeView().getTopRadiusWaterDropAndNotch());
                    break;
                case R.id.fragmentBorder_SB_borderSettingWaterDrop_width:
                    Analytics.logEvent("edge_border_waterdrop_click", "water_width");
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.WidthWaterDropAndNotch, getMarqueeView().getWidthWaterDropAndNotch());
                    break;
                case R.id.fragmentBorder_SB_borderSetting_speed:
                    borderWidth = getMarqueeView().getBorderSpeed();
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.BorderSpeed, borderWidth);
                    Analytics.logEvent("edge_border_click", "speed");
                    break;
                case R.id.fragmentBorder_SB_borderSetting_topScreen:
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.ScreenTopRadius, getMarqueeView().getScreenTopRadius());
                    Analytics.logEvent("edge_border_click", "topscreen");
                    break;
                case R.id.fragmentBorder_SB_borderSetting_width:
                    borderWidth = getMarqueeView().getBorderWidth();
                    instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.BorderWidth, borderWidth);
                    Analytics.logEvent("edge_border_click", "width");
                    break;
                // Ids not listed, such as the screen-shape views or unknown bars, produce no event
                // and store nothing.
                default:
                    break;
            }
        } else {
            Analytics.logEvent("edge_border_click", "bottomscreen");
            instance.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.ScreenBottomRadius, getMarqueeView().getScreenBottomRadius());
        }
    }

    @Override
    public void setEnabled(boolean z) {
        // Applies to rootView and every descendant, not just the seek bars.
        setEnabledRecursive(this.rootView, z);
    }

    /**
     * A null bar is ignored; from API 24 the change is animated, while older versions jump
     * straight to value.
     */
    public void setSeekBarProgress(AppCompatSeekBar seekBar, int value) {
        if (seekBar != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                seekBar.setProgress(value, true);
            } else {
                seekBar.setProgress(value);
            }
        }
    }

    /**
     * Registers this holder as the listener before setting max; a null bar gets neither.
     */
    public void setupSeekBar(AppCompatSeekBar seekBar, int max) {
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(this);
            seekBar.setMax(max);
        }
    }
    /**
     * Works depth-first: a ViewGroup is set before its children, and a leaf is set directly. For a
     * layout holding two seek bars, that makes three setEnabled calls.
     */
    public final void setEnabledRecursive(View view, boolean z) {
        if (view instanceof ViewGroup) {
            view.setEnabled(z);
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                setEnabledRecursive(viewGroup.getChildAt(i), z);
            }
            return;
        }
        view.setEnabled(z);
    }
}
