/*
 * Passes the chosen group's id to the presenter's onDeviceEvent, the same call the add entry makes
 * with -1.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_CustomizeColor;

/** "Edit" on a custom group: opens the group editor with its id. */
public final class CustomColorLongClickListener implements ResultCallback2<ColorGroup> {
    public final VHolder_CustomizeColor holder;

    public CustomColorLongClickListener(VHolder_CustomizeColor holder) {
        this.holder = holder;
    }

    /**
     * Reaches the presenter by casting holder.context to EdgeLightingEditActivity and its
     * presenter to ConnectionSource, so it throws ClassCastException in any other host.
     */
    @Override
    public void onResult(ColorGroup group) {
        ((ConnectionSource) ((EdgeLightingEditActivity) holder.context).presenter).onDeviceEvent(group.id);
    }
}
