/*
 * Assigns rvPatternList of VHolder_PatternLibrary by looking up its id under the holder's root
 * view and typing it as RecyclerView.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class VHolder_PatternLibrary_ViewBinding implements Unbinder {

    @UiThread
    public VHolder_PatternLibrary_ViewBinding(VHolder_PatternLibrary target, View view) {
        // The root here is itself the pattern list, so this lookup matches the root view's own id.
        target.rvPatternList = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(view, R.id.fragmentColor_RV_pattern_list, "field 'rvPatternList'"),
                R.id.fragmentColor_RV_pattern_list, "field 'rvPatternList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // No listeners were set: nothing to release.
    }
}
