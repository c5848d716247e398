/*
 * Binds the two views of a default colour-group row to its holder when it is built. Each view is
 * looked up by id in the source view and cast to its expected class; the quoted field name travels
 * with the id. unbind resets nothing, so both fields keep their views afterwards.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.base.edgelightinglibrary.view.EdgeLightLineView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class RVAdapter_DefaultColorGroup$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public RVAdapter_DefaultColorGroup$ViewHolder_ViewBinding(RVAdapter_DefaultColorGroup.ViewHolder target,
                                                               View source) {
        // The edge-light preview goes into elvEdgeLightLine and the selection mark into
        // ivSelected; both ids come from the row layout item_colorgroup.
        target.elvEdgeLightLine = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.itemDC_ELV_edgeLightLine, "field 'elvEdgeLightLine'"), R.id.itemDC_ELV_edgeLightLine, "field 'elvEdgeLightLine'", EdgeLightLineView.class);
        target.ivSelected =  ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.itemDC_IV_selected, "field 'ivSelected'"), R.id.itemDC_IV_selected, "field 'ivSelected'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
