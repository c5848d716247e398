/*
 * Border settings page built from two always-present panels, the base border settings and the
 * screen shape picker, plus at most one shape-specific panel inflated lazily from a ViewStub.
 * Every panel reads from the shared EdgeLightingInstance.ColorGroupSettings.INSTANCE. initViews
 * creates the two fixed holders, and loadData applies the settings, shows the panel for the
 * current screen shape and reapplies the stored enabled flag. onSettingChanged refreshes every
 * live panel once loading is done.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_ScreenShape;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_ScreenShapeHole;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_ScreenShapeNotch;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_ScreenShapeWaterDrop;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_borderLineSet;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_borderSettingBase;
import com.calrenor.devteam.speaker.booster.ui.view.BorderSetCallback;
import com.calrenor.devteam.speaker.booster.ui.view.BorderSettingCallback;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import com.calrenor.devteam.speaker.booster.ui.view.ViewUtils;

public class EdgeLightingBorderSetFragment extends BorderSettingFragment implements BorderSettingCallback {

    @BindView(R.id.fragmentBorder_layout_screenShape)
    public View layoutScreenShape;
    @BindView(R.id.fragmentBorder_layout_borderSetting)
    public View layoutBorderSettingBase;
    @BindView(R.id.fragmentBorder_VS_borderSetting_hole)
    public ViewStub vsBorderSettingHole;
    @BindView(R.id.fragmentBorder_VS_borderSetting_waterDrop)
    public ViewStub vsBorderSettingWaterDrop;
    @BindView(R.id.fragmentBorder_VS_borderSetting_Notch)
    public ViewStub vsBorderSettingNotch;

    public VHolder_borderSettingBase baseHolder;
    public VHolder_ScreenShape screenShapeHolder;
    public VHolder_ScreenShapeHole holeHolder;
    public VHolder_ScreenShapeWaterDrop waterDropHolder;
    public VHolder_ScreenShapeNotch notchHolder;
    /**
     * Panel for the current shape, or null when that shape has no extra settings; showShape
     * replaces it.
     */
    public VHolder_borderLineSet currentHolder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_border;
    }

    @Override
    public void loadData() {
        // Depends on initViews having created the holders; both holders read the same settings
        // object.
        baseHolder.applySettings(EdgeLightingInstance.ColorGroupSettings.INSTANCE);
        screenShapeHolder.applySettings(EdgeLightingInstance.ColorGroupSettings.INSTANCE);
        showShape(EdgeLightingInstance.ColorGroupSettings.INSTANCE.getScreenShape());
        // Reapplies the stored flag to the now complete tree, since a setEnabled call made earlier
        // may have found no views.
        setEnabled(enabled);
    }

    @Override
    public void initViews() {
        baseHolder = new VHolder_borderSettingBase(layoutBorderSettingBase);

        screenShapeHolder = new VHolder_ScreenShape(layoutScreenShape);
        screenShapeHolder.listener = new BorderSetCallback(this);
    }

    @Override
    public void onSettingChanged(ColorChangeEvent.ColorChangeAction action) {
        // Events arriving before the first load, or before the holders exist, are dropped; the
        // next loadData applies the current settings anyway.
        if (!loaded || baseHolder == null) return;
        EdgeLightingInstance.ColorGroupSettings settings = EdgeLightingInstance.ColorGroupSettings.INSTANCE;
        baseHolder.applySettings(settings);
        screenShapeHolder.applySettings(settings);
        if (currentHolder != null) {
            currentHolder.applySettings(settings);
        }
    }

    public static final int DEFAULT_SHAPE = 0;
    public final void showShape(ColorChangeEvent.ScreenShape screenShape) {
        // The previous panel is hidden first so that at most one shape panel is visible.
        if (currentHolder != null) {
            ViewUtils.INSTANCE.hide(currentHolder.rootView);
            currentHolder = null;
        }

        // ordinal 1: water drop, 2 and 3: hole, 4: notch; other shapes have no extra settings
        switch (screenShape.ordinal()) {
            case 2:
            case 3:
                // A ViewStub leaves its parent once inflated, so the parent check keeps inflate
                // from running twice; shapes 2 and 3 share this one panel.
                if (holeHolder == null && vsBorderSettingHole.getParent() != null) {
                    holeHolder = new VHolder_ScreenShapeHole(vsBorderSettingHole.inflate());
                    // Only the hole panel gets a callback to this fragment.
                    holeHolder.listener = new BorderSetCallback(this);
                }
                currentHolder = holeHolder;
                break;
            case 1:
                if (waterDropHolder == null && vsBorderSettingWaterDrop.getParent() != null)
                    waterDropHolder = new VHolder_ScreenShapeWaterDrop(vsBorderSettingWaterDrop.inflate());
                currentHolder = waterDropHolder;
                break;
            case 4:
                if (notchHolder == null && vsBorderSettingNotch.getParent() != null)
                    notchHolder = new VHolder_ScreenShapeNotch(vsBorderSettingNotch.inflate());
                currentHolder = notchHolder;
                break;
        }
        // Shapes outside 1 to 4 leave currentHolder null, so no panel is shown.
        if (currentHolder != null) {
            ViewUtils.INSTANCE.show(currentHolder.rootView);
            currentHolder.applySettings(EdgeLightingInstance.ColorGroupSettings.INSTANCE);
            // A panel inflated after setEnabled(false) would start enabled. For example, switching
            // to notch for the first time while disabled disables the new notch views here.
            currentHolder.setEnabledRecursive(currentHolder.rootView, enabled);
        }
    }
}
