/*
 * Connects VHolder_ScreenShapeHole to its layout by hand: each required view is looked up in the
 * source view, cast to its field type and stored on the target. The four type views (circle and
 * capsule, icon and text) also get a ClickListener that forwards the clicked view to
 * target.onClickView. Each of those four is also kept in a field of this binding. The width,
 * height and position views are only assigned, with no listener.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.base.edgelightinglibrary.view.DirectionHandleView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class VHolder_ScreenShapeHole_ViewBinding implements Unbinder {
    @UiThread
    public VHolder_ScreenShapeHole_ViewBinding(final VHolder_ScreenShapeHole target, View source) {
        View view;

        // The inner assignment keeps the found View in view, so the same object can be stored
        // below and given its click listener without a second lookup.
        target.ivTypeCircle = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_IV_borderSettingHole_typeCircle, "field 'ivTypeCircle' and method 'onClickView'"), R.id.fragmentBorder_IV_borderSettingHole_typeCircle, "field 'ivTypeCircle'", ImageView.class);
        viewTypeCircleIcon = view;
        // The clicked view is passed on rather than a fixed id, so onClickView tells circle from
        // capsule by view.getId().
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.tvTypeCircle = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_TV_borderSettingHole_typeCircle, "field 'tvTypeCircle' and method 'onClickView'"), R.id.fragmentBorder_TV_borderSettingHole_typeCircle, "field 'tvTypeCircle'", TextView.class);
        viewTypeCircleText = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.ivTypeCapsule = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_IV_borderSettingHole_typeCapsule, "field 'ivTypeCapsule' and method 'onClickView'"), R.id.fragmentBorder_IV_borderSettingHole_typeCapsule, "field 'ivTypeCapsule'", ImageView.class);
        viewTypeCapsuleIcon = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.tvTypeCapsule = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_TV_borderSettingHole_typeCapsule, "field 'tvTypeCapsule' and method 'onClickView'"), R.id.fragmentBorder_TV_borderSettingHole_typeCapsule, "field 'tvTypeCapsule'", TextView.class);
        viewTypeCapsuleText = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        // These views get no click handling here; the holder's constructor attaches the drag
        // listener itself.
        target.tvTitleWidth = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_TV_borderSettingHole_widthTitle, "field 'tvTitleWidth'"), R.id.fragmentBorder_TV_borderSettingHole_widthTitle, "field 'tvTitleWidth'", TextView.class);
        target.sbWidth = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingHole_width, "field 'sbWidth'"), R.id.fragmentBorder_SB_borderSettingHole_width, "field 'sbWidth'", AppCompatSeekBar.class);
        target.tvTitleHeight = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_TV_borderSettingHole_heightTitle, "field 'tvTitleHeight'"), R.id.fragmentBorder_TV_borderSettingHole_heightTitle, "field 'tvTitleHeight'", TextView.class);
        target.sbHeight = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_SB_borderSettingHole_height, "field 'sbHeight'"), R.id.fragmentBorder_SB_borderSettingHole_height, "field 'sbHeight'", AppCompatSeekBar.class);
        target.dhvPosition = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentBorder_DHV_borderSettingHole_position, "field 'dhvPosition'"), R.id.fragmentBorder_DHV_borderSettingHole_position, "field 'dhvPosition'", DirectionHandleView.class);
    }

    @Override
    public void unbind() {
    }

    /**
     * The four clickable views as found above, one field for each view.
     */
    public View viewTypeCircleIcon;
    public View viewTypeCircleText;
    public View viewTypeCapsuleIcon;
    public View viewTypeCapsuleText;
}
