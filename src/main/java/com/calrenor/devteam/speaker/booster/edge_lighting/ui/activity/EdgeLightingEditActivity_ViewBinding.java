/*
 * Binds EdgeLightingEditActivity's views from the source view by id, casting each one to its field
 * type, and fills all five of the activity's @BindView fields. The back icon is not stored on the
 * activity. It is only wired so that clicks call onClickView, and it is kept here so unbind can
 * detach that listener. The binding must be built on the UI thread, after the layout holding these
 * ids is inflated.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;
import com.google.android.material.tabs.TabLayout;

public class EdgeLightingEditActivity_ViewBinding implements Unbinder {
    /**
     * The only view the binding holds, kept so unbind can remove its click listener.
     */
    public View backView;

    @UiThread
    public EdgeLightingEditActivity_ViewBinding(EdgeLightingEditActivity target, View source) {
        target.mBottomMarqueeCircleView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.marqueeCircleView, "field 'mBottomMarqueeCircleView'"), R.id.marqueeCircleView, "field 'mBottomMarqueeCircleView'", MarqueeCircleWithShapeView.class);
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.EdgeLighting, "field 'tvTitle'"), R.id.EdgeLighting, "field 'tvTitle'", TextView.class);
        target.switchEdgeLight = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.EL_Switch_edgeLightingState, "field 'switchEdgeLight'"), R.id.EL_Switch_edgeLightingState, "field 'switchEdgeLight'", SwitchCompat.class);
        target.tl_colorBorder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.EL_TabLayout_colorBorder, "field 'tl_colorBorder'"), R.id.EL_TabLayout_colorBorder, "field 'tl_colorBorder'", TabLayout.class);
        target.vp_colorBorder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.EL_ViewPage_colorBorder, "field 'vp_colorBorder'"), R.id.EL_ViewPage_colorBorder, "field 'vp_colorBorder'", ViewPager2.class);
        // The description names the method because this view is looked up only for its click
        // handler.
        View backView = ViewFinder.findRequiredView(source, R.id.EL_IV_back, "method 'onClickView'");
        this.backView = backView;
        // The listener forwards to the captured target, so it keeps a reference to the activity
        // until unbind clears it.
        backView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onClickView(source);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind detaches only the click listener. The fields set on the activity keep their
        // views.
        backView.setOnClickListener(null);
        backView = null;
    }
}
