/*
 * Shows the four screen-shape choices (full, water drop, hole, notch) as icon and text pairs and
 * keeps their selected state in step with the marquee preview. On construction and in
 * applySettings, the stored shape from ColorGroupSettings drives refreshShape. refreshShape pushes
 * the shape into the marquee view and selects the matching pair. A click on an unselected view
 * maps its id to a shape, logs analytics, applies the shape, refreshes the display and then hands
 * the shape to the listener.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings;
import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent.ScreenShape;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;

public class VHolder_ScreenShape extends VHolder_borderLineSet {
    @BindView(R.id.fragmentBorder_IV_screenShape_full) public ImageView ivTitleFull;
    @BindView(R.id.fragmentBorder_TV_screenShape_full) public TextView tvTitleFull;

    @BindView(R.id.fragmentBorder_IV_screenShape_waterDrop) public ImageView ivTitleWaterDrop;
    @BindView(R.id.fragmentBorder_TV_screenShape_waterDrop) public TextView tvTitleWaterDrop;

    @BindView(R.id.fragmentBorder_IV_screenShape_hole) public ImageView ivTitleHole;
    @BindView(R.id.fragmentBorder_TV_screenShape_hole) public TextView tvTitleHole;

    @BindView(R.id.fragmentBorder_IV_screenShape_notch) public ImageView ivTitleNotch;
    @BindView(R.id.fragmentBorder_TV_screenShape_notch) public TextView tvTitleNotch;

    /**
     * Optional receiver of the shape chosen by a click; when it is null the notification is
     * skipped.
     */
    public ResultCallback2<ScreenShape> listener;
    // only the first shape change is reported to analytics
    public boolean firstClick = true;

    public VHolder_ScreenShape(@NonNull View itemView) {
        super(itemView);

        // Shows the stored shape as soon as the holder exists; this dereferences the bound views,
        // so they must already be set when the super constructor returns.
        applySettings(ColorGroupSettings.INSTANCE);
    }

    @Override
    public void applySettings(ColorGroupSettings settings) {
        refreshShape(settings.getScreenShape());
    }

    /**
     * Each pair is selected from its own comparison, so for each of the five shapes named here one
     * pair ends up selected, and null selects none. Circle and capsule both light the single hole
     * pair.
     */
    public void refreshShape(ScreenShape screenShape) {
        getMarqueeView().setScreenShape(screenShape);

        tvTitleFull.setSelected(screenShape == ScreenShape.Default);
        ivTitleFull.setSelected(screenShape == ScreenShape.Default);

        tvTitleWaterDrop.setSelected(screenShape == ScreenShape.WaterDrop);
        ivTitleWaterDrop.setSelected(screenShape == ScreenShape.WaterDrop);

        tvTitleHole.setSelected(screenShape == ScreenShape.HoleCircle ||
                screenShape == ScreenShape.HoleCapsule);
        ivTitleHole.setSelected(screenShape == ScreenShape.HoleCircle ||
                screenShape == ScreenShape.HoleCapsule);

        tvTitleNotch.setSelected(screenShape == ScreenShape.Notch);
        ivTitleNotch.setSelected(screenShape == ScreenShape.Notch);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onClickView(View view) {
        // Clicking the pair that is already selected does nothing: no analytics, no apply and no
        // listener call.
        if (view.isSelected()) {
            return;
        }

        if (firstClick) {
            firstClick = false;
            Analytics2.logEvent("edge_lighting_click", "shape");
        }

        ScreenShape screenShape;

        // The icon and text ids of a pair share a case, so either view picks the same shape; any
        // id not listed here, the full-screen views included, falls to Default.
        switch (view.getId()) {
            case R.id.fragmentBorder_IV_screenShape_waterDrop:
            case R.id.fragmentBorder_TV_screenShape_waterDrop: {
                screenShape = ScreenShape.WaterDrop;
                Analytics2.logEvent("edge_border_waterdrop_display");
                break;
            }
            case R.id.fragmentBorder_IV_screenShape_hole:
            case R.id.fragmentBorder_TV_screenShape_hole: {
                // the saved hole setting decides which shape the hole button selects
                int holeType = ((Number) ColorGroupSettings.INSTANCE.getValue(ConfigSnapshot.ScreenShapeHole, 2)).intValue();
                // Example: a stored 3 gives HoleCapsule, and the fallback 2 gives HoleCircle. 0 or
                // 5 gives Default, and 1 gives WaterDrop, which refreshShape shows on the
                // water-drop pair, not the hole pair. The Number cast also accepts a stored 3.0 as
                // 3.
                switch (holeType) {
                    case 1: {
                        screenShape = ScreenShape.WaterDrop;
                        break;
                    }
                    case 2: {
                        screenShape = ScreenShape.HoleCircle;
                        break;
                    }
                    case 3: {
                        screenShape = ScreenShape.HoleCapsule;
                        break;
                    }
                    case 4: {
                        screenShape = ScreenShape.Notch;
                        break;
                    }
                    default: {
                        screenShape = ScreenShape.Default;
                        break;
                    }
                }

                Analytics2.logEvent("edge_border_hole_display");
                break;
            }
            case R.id.fragmentBorder_IV_screenShape_notch:
            case R.id.fragmentBorder_TV_screenShape_notch: {
                screenShape = ScreenShape.Notch;
                Analytics2.logEvent("edge_border_notch_display");
                break;
            }
            default: {
                screenShape = ScreenShape.Default;
                Analytics2.logEvent("edge_border_full_display");
                break;
            }
        }

        // The shape is applied first and the buttons and preview follow it; only after that is the
        // listener told, so it sees the new state in place.
        applyScreenShape(screenShape);
        refreshShape(screenShape);

        if (null != listener) {
            listener.onResult(screenShape);
        }
    }
}
