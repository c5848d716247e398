/*
 * Fills the view fields of EdgeLightingColorSetFragment by looking up each id under the given root
 * view; these are the fields that initViews later wraps in holders.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class EdgeLightingColorSetFragment_ViewBinding implements Unbinder {

    @UiThread
    public EdgeLightingColorSetFragment_ViewBinding(EdgeLightingColorSetFragment target, View view) {
        // Each lookup takes the id and a text naming the target field. The two switches are also
        // requested as SwitchCompat to match their field type, while the layouts stay plain View.
        target.switchDrawPermissionState = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(view, R.id.fragmentColor_Switch_drawPermission_state, "field 'switchDrawPermissionState'"),
                R.id.fragmentColor_Switch_drawPermission_state, "field 'switchDrawPermissionState'", SwitchCompat.class);
        target.switchShowWhenMusicPlaying = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(view, R.id.fragmentColor_Switch_showWhenMusicPlaying_state, "field 'switchShowWhenMusicPlaying'"),
                R.id.fragmentColor_Switch_showWhenMusicPlaying_state, "field 'switchShowWhenMusicPlaying'", SwitchCompat.class);
        target.layoutExclusiveColor = ViewFinder.findRequiredView(view, R.id.fragmentColor_layout_exclusiveColor, "field 'layoutExclusiveColor'");
        target.layoutCustomizeColor = ViewFinder.findRequiredView(view, R.id.fragmentColor_layout_customizeColor, "field 'layoutCustomizeColor'");
        target.layoutColorLibrary = ViewFinder.findRequiredView(view, R.id.fragmentColor_layout_color_library, "field 'layoutColorLibrary'");
        target.layoutClickable = ViewFinder.findRequiredView(view, R.id.fragmentColor_layout_clickable, "field 'layoutClickable'");
        // This is the same id that VHolder_PatternLibrary binds as its RecyclerView, because that
        // holder is built over this very view.
        target.layoutPatternList = ViewFinder.findRequiredView(view, R.id.fragmentColor_RV_pattern_list, "field 'layoutPatternList'");
    }

    /**
     * The fields stay assigned after unbind.
     */
    @Override
    public void unbind() {
        // No listeners were set: nothing to release.
    }
}
