/*
 * Wires the screen-shape picker of a VHolder_ScreenShape. For each of four shapes it finds a title
 * TextView and an icon ImageView under the source view, stores them in the target's fields and
 * keeps its own reference to each. All eight views get a click listener that hands the clicked
 * view to target.onClickView. One handler on the target therefore serves titles and icons alike,
 * and it must tell them apart from the view it receives. Views are looked up in a fixed order,
 * titles first, then icons.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class VHolder_ScreenShape_ViewBinding implements Unbinder {
    /**
     * Untyped references to the eight clickable views, kept on the binding alongside the typed
     * fields it sets on the target; the title fields hold the TextViews, the icon fields the
     * ImageViews.
     */
    public View viewTitleFull;
    public View viewTitleWaterDrop;
    public View viewTitleHole;
    public View viewTitleNotch;
    public View viewIconFull;
    public View viewIconWaterDrop;
    public View viewIconHole;
    public View viewIconNotch;
    @UiThread
    public VHolder_ScreenShape_ViewBinding(VHolder_ScreenShape target, View source) {
        // One local variable is reused for all eight views; each block finds the view, casts it
        // into the target field, saves the raw view on the binding and only then sets its
        // listener.
        View view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_TV_screenShape_full, "field 'tvTitleFull' and method 'onClickView'");
        target.tvTitleFull = ViewFinder.castView(view, R.id.fragmentBorder_TV_screenShape_full, "field 'tvTitleFull'", TextView.class);
        viewTitleFull = view;
        // doClick receives the clicked view, which is this same title view, and forwards it
        // unchanged.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_TV_screenShape_waterDrop, "field 'tvTitleWaterDrop' and method 'onClickView'");
        target.tvTitleWaterDrop = ViewFinder.castView(view, R.id.fragmentBorder_TV_screenShape_waterDrop, "field 'tvTitleWaterDrop'", TextView.class);
        viewTitleWaterDrop = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_TV_screenShape_hole, "field 'tvTitleHole' and method 'onClickView'");
        target.tvTitleHole = ViewFinder.castView(view, R.id.fragmentBorder_TV_screenShape_hole, "field 'tvTitleHole'", TextView.class);
        viewTitleHole = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_TV_screenShape_notch, "field 'tvTitleNotch' and method 'onClickView'");
        target.tvTitleNotch = ViewFinder.castView(view, R.id.fragmentBorder_TV_screenShape_notch, "field 'tvTitleNotch'", TextView.class);
        viewTitleNotch = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // Icons go into target fields named ivTitle*, while the binding keeps them as viewIcon*.
        view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_IV_screenShape_full, "field 'ivTitleFull' and method 'onClickView'");
        target.ivTitleFull = ViewFinder.castView(view, R.id.fragmentBorder_IV_screenShape_full, "field 'ivTitleFull'", ImageView.class);
        viewIconFull = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_IV_screenShape_waterDrop, "field 'ivTitleWaterDrop' and method 'onClickView'");
        target.ivTitleWaterDrop = ViewFinder.castView(view, R.id.fragmentBorder_IV_screenShape_waterDrop, "field 'ivTitleWaterDrop'", ImageView.class);
        viewIconWaterDrop = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_IV_screenShape_hole, "field 'ivTitleHole' and method 'onClickView'");
        target.ivTitleHole = ViewFinder.castView(view, R.id.fragmentBorder_IV_screenShape_hole, "field 'ivTitleHole'", ImageView.class);
        viewIconHole = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.fragmentBorder_IV_screenShape_notch, "field 'ivTitleNotch' and method 'onClickView'");
        target.ivTitleNotch = ViewFinder.castView(view, R.id.fragmentBorder_IV_screenShape_notch, "field 'ivTitleNotch'", ImageView.class);
        viewIconNotch = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    /**
     * Nothing is undone here: listeners stay on the views and the stored references are not
     * cleared.
     */
    public void unbind() {
    }
}
