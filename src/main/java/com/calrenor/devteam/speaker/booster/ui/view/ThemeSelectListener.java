/*
 * Handles clicks in the edge lighting editor's default-color list and passes a newly chosen
 * ColorGroup to the activity's presenter.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;

import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_DefaultColor;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectListener implements BaseRvAdapter.OnItemClickListener {

    public final VHolder_DefaultColor holder;

    public ThemeSelectListener(VHolder_DefaultColor VHolderDefaultColor) {
        this.holder = VHolderDefaultColor;
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        VHolder_DefaultColor holder = this.holder;
        ColorGroup colorItem = (ColorGroup) obj;
        Object edgeLightingConfig = holder.defaultColorAdapter.selected;
        // Clicking the item that is already selected does nothing, while a null selection always
        // lets the click through.
        if (edgeLightingConfig == null || !Intrinsics.areEqual(edgeLightingConfig, colorItem)) {
            // The exclusive theme event is logged once, on the first new selection made while
            // isActive is set.
            if (holder.isActive) {
                holder.isActive = false;
                Analytics.logEvent("edge_lighting_click", "exclusive_theme");
            }
            // Positions are logged one-based, so index 0 is sent as "1".
            Analytics.logEvent("edge_theme_select", (i + 1) + "");
            ((ConnectionSource) ((EdgeLightingEditActivity) holder.context).presenter).onUserLoaded(colorItem);
        }
    }
}
