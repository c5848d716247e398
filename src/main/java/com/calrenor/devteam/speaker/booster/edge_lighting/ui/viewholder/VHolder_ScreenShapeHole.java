/*
 * Edits the hole cut-out of the marquee preview: its type (circle or capsule), its width and
 * height through two seek bars, and its position through a drag handle. The constructor reads the
 * screen size, sets the seek-bar maxima, loads ColorGroupSettings through applySettings and then
 * attaches the drag listener. A type click goes through applyScreenShape and refreshHoleType
 * before the listener is told. Seek-bar changes reach only the marquee view, while each drag step
 * is written to both the marquee view and the global settings.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings;
import com.base.edgelightinglibrary.view.DirectionHandleView;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent.ScreenShape;
import com.calrenor.devteam.speaker.booster.ui.view.DirectionMovingListener;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;
import com.calrenor.devteam.speaker.booster.ui.view.ViewUtils;

public class VHolder_ScreenShapeHole extends VHolder_borderLineSet {
    @BindView(R.id.fragmentBorder_IV_borderSettingHole_typeCircle) public ImageView ivTypeCircle;
    @BindView(R.id.fragmentBorder_TV_borderSettingHole_typeCircle) public TextView tvTypeCircle;

    @BindView(R.id.fragmentBorder_IV_borderSettingHole_typeCapsule) public ImageView ivTypeCapsule;
    @BindView(R.id.fragmentBorder_TV_borderSettingHole_typeCapsule) public TextView tvTypeCapsule;

    @BindView(R.id.fragmentBorder_TV_borderSettingHole_widthTitle) public TextView tvTitleWidth;
    @BindView(R.id.fragmentBorder_SB_borderSettingHole_width) public AppCompatSeekBar sbWidth;

    @BindView(R.id.fragmentBorder_TV_borderSettingHole_heightTitle) public TextView tvTitleHeight;
    @BindView(R.id.fragmentBorder_SB_borderSettingHole_height) public AppCompatSeekBar sbHeight;

    @BindView(R.id.fragmentBorder_DHV_borderSettingHole_position) public DirectionHandleView dhvPosition;

    public ResultCallback2<ScreenShape> listener;

    /**
     * Display size in pixels, read once here, so the drag bounds keep the size seen at
     * construction.
     */
    public float screenHeight;
    public float screenWidth;

    public VHolder_ScreenShapeHole(@NonNull View itemView) {
        super(itemView);

        screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        int max = (int) (getDimension2(R.dimen.EdgeLighting_HoleWidthMax));
        setupSeekBar(sbWidth, max);

        max = (int) (getDimension2(R.dimen.EdgeLighting_HoleHeightMax));
        setupSeekBar(sbHeight, max);

        // Runs after both bars have their maxima, so the stored width and height are written into
        // bars whose ranges are already set.
        applySettings(ColorGroupSettings.INSTANCE);

        dhvPosition.setOnMovingListener(new DirectionMovingListener() {
            @Override
            public void onMoving(float dx, float dy) {
                // the hole moves with the drag, its centre kept on the screen, and is stored
                MarqueeCircleWithShapeView view = getMarqueeView();
                // x is held within half the screen width either side of zero, and y between minus
                // the hole height and the screen height less the hole height. Example: on a 1080 x
                // 2340 screen with a 40 px hole, x 500 plus dx 100 gives 600, held at 540. y 2290
                // plus dy 30 gives 2320, held at 2300.
                float x = Math.max(-screenWidth / 2, Math.min(screenWidth / 2, view.getHoleX() + dx));
                float y = Math.max(-view.getHoleHeight(), Math.min(screenHeight - view.getHoleHeight(), view.getHoleY() + dy));
                view.setHolePosition(x, y);
                ColorGroupSettings.INSTANCE.setHolePosition(x, y);
            }
        });
    }

    @Override
    public void applySettings(ColorGroupSettings settings) {
        refreshHoleType(settings.getScreenShape());

        getMarqueeView().setHoleHeight(settings.getHoleHeight());
        getMarqueeView().setHoleWidth(settings.getHoleWidth());
        getMarqueeView().setHolePosition(settings.getHoleX(), settings.getHoleY());

        // The bars get the sizes truncated to int, so 24.7 shows as 24, while the marquee view
        // keeps the float.
        setSeekBarProgress(sbWidth, (int) settings.getHoleWidth());
        setSeekBarProgress(sbHeight, (int) settings.getHoleHeight());
    }

    /**
     * Any shape other than HoleCapsule counts as circle here, Default and Notch included. Each
     * call logs an analytics event, including the call that applySettings makes during
     * construction.
     */
    public void refreshHoleType(ScreenShape screenShape) {
        getMarqueeView().setScreenShape(screenShape);
        boolean holeCapsule = screenShape == ScreenShape.HoleCapsule;

        if (holeCapsule) {
            Analytics2.logEvent("edge_border_hole_click", "capsule_type");
            tvTitleWidth.setText(R.string.Width);

            ViewUtils.ViewVisibility.show(sbWidth);
            ViewUtils.ViewVisibility.show(tvTitleHeight);
        }
        else {
            Analytics2.logEvent("edge_border_hole_click", "circle_type");
            tvTitleWidth.setText(R.string.Size);

            // In circle mode the width title, now reading Size, stays visible with the height bar
            // as the one size control.
            ViewUtils.ViewVisibility.hide(tvTitleHeight);
            ViewUtils.ViewVisibility.hide(sbWidth);
        }

        ivTypeCircle.setSelected(!holeCapsule);
        tvTypeCircle.setSelected(!holeCapsule);

        ivTypeCapsule.setSelected(holeCapsule);
        tvTypeCapsule.setSelected(holeCapsule);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({
            R.id.fragmentBorder_IV_borderSettingHole_typeCircle,
            R.id.fragmentBorder_TV_borderSettingHole_typeCircle,

            R.id.fragmentBorder_IV_borderSettingHole_typeCapsule,
            R.id.fragmentBorder_TV_borderSettingHole_typeCapsule,
    })
    public void onClickView(View view) {
        if (view.isSelected()) {
            return;
        }

        // HoleCircle is the fallback, so only the two capsule ids change it.
        ScreenShape screenShape = ScreenShape.HoleCircle;

        switch (view.getId()) {
            case R.id.fragmentBorder_IV_borderSettingHole_typeCapsule:
            case R.id.fragmentBorder_TV_borderSettingHole_typeCapsule: {
                screenShape = ScreenShape.HoleCapsule;
                break;
            }
            default: {
                break;
            }
        }

        applyScreenShape(screenShape);
        refreshHoleType(screenShape);

        if (null != listener) {
            listener.onResult(screenShape);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is applied whether it came from the user or from code, and it is not written to
        // the global settings here.
        switch (seekBar.getId()) {
            case R.id.fragmentBorder_SB_borderSettingHole_height: {
                getMarqueeView().setHoleHeight(progress);
                break;
            }
            case R.id.fragmentBorder_SB_borderSettingHole_width: {
                getMarqueeView().setHoleWidth(progress);
                break;
            }
            default: {
                break;
            }
        }
    }
}
