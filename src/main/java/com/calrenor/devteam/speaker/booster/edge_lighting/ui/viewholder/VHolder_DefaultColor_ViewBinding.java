/*
 * Assigns rvExclusiveColorList of VHolder_DefaultColor by looking up its id under the holder's
 * root view and typing it as RecyclerView.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class VHolder_DefaultColor_ViewBinding implements Unbinder {

    @UiThread
    public VHolder_DefaultColor_ViewBinding(VHolder_DefaultColor target, View view) {
        // The required lookup comes first, then the typed lookup, and both pass a text naming the
        // target field.
        target.rvExclusiveColorList = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(view, R.id.fragmentColor_RV_exclusiveColorList, "field 'rvExclusiveColorList'"),
                R.id.fragmentColor_RV_exclusiveColorList, "field 'rvExclusiveColorList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // No listeners were set: nothing to release.
    }
}
