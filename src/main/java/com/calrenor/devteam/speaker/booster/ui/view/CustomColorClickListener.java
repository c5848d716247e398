/*
 * Routes taps on the custom colour group list to the edit activity's presenter, which it reaches
 * by casting the holder's context and that activity's presenter. The list must live in an
 * EdgeLightingEditActivity whose presenter is a ConnectionSource, or the casts throw.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;
import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColorGroup;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_CustomizeColor;

/** A tap in the custom groups: the add entry opens the editor for a new group, a group is applied. */
public final class CustomColorClickListener implements BaseRvAdapter.OnItemClickListener<ColorGroup> {
    public final VHolder_CustomizeColor holder;

    public CustomColorClickListener(VHolder_CustomizeColor holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position, ColorGroup group) {
        ConnectionSource presenter = (ConnectionSource) ((EdgeLightingEditActivity) holder.context).presenter;
        // Matched by identity, because equals compares ids and a real group could share the add
        // entry's id; -1 asks for a new group, while an edit passes a real id.
        if (group == RVAdapter_customizeColorGroup.addGroup) {
            Analytics.logEvent("edge_color_customize_click", "add");
            presenter.onDeviceEvent(-1L);
        } else {
            presenter.onUserLoaded(group);
        }
    }
}
