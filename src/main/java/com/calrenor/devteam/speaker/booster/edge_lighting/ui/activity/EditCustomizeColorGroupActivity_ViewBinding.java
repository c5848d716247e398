/*
 * Binds EditCustomizeColorGroupActivity's preview, color list, pattern list and save label from
 * the source view by id, casting each one to its field type. The save label and the back icon both
 * call the same onClickView, so that method must tell them apart by the view it receives. Both
 * clickable views are kept in this binding, so unbind can detach their listeners and drop the
 * references.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class EditCustomizeColorGroupActivity_ViewBinding implements Unbinder {
    public View backView;
    public View tvSave;

    @UiThread
    public EditCustomizeColorGroupActivity_ViewBinding(EditCustomizeColorGroupActivity target, View source) {
        target.mBottomMarqueeCircleView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ECCG_MCV, "field 'mBottomMarqueeCircleView'"), R.id.ECCG_MCV, "field 'mBottomMarqueeCircleView'", MarqueeCircleWithShapeView.class);
        target.rvColorList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ECCG_RV_colorList, "field 'rvColorList'"), R.id.ECCG_RV_colorList, "field 'rvColorList'", RecyclerView.class);
        // One lookup serves both as the tvSave field and as the click source, which is why the
        // description names both.
        View view = ViewFinder.findRequiredView(source, R.id.ECCG_TV_save, "field 'tvSave' and method 'onClickView'");
        target.tvSave = ViewFinder.castView(view, R.id.ECCG_TV_save, "field 'tvSave'", TextView.class);
        // The uncast view is kept here for unbind, separate from the activity's tvSave field.
        this.tvSave = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onClickView(source);
            }
        });
        target.rvPatternList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentColor_RV_pattern_list, "field 'rvPatternList'"), R.id.fragmentColor_RV_pattern_list, "field 'rvPatternList'", RecyclerView.class);
        // The back icon is not stored on the activity; it is only wired to onClickView.
        View backView = ViewFinder.findRequiredView(source, R.id.ECCG_IV_back, "method 'onClickView'");
        this.backView = backView;
        backView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onClickView(source);
            }
        });
    }

    @Override
    public void unbind() {
        backView.setOnClickListener(null);
        backView = null;
        // Both listeners are detached. The activity's own fields, including its tvSave, stay set.
        tvSave.setOnClickListener(null);
        tvSave = null;
    }
}
