/*
 * Forwards clicks from a BaseRvAdapter color list to EditCustomizeColorGroupActivity, calling
 * onColorSelected only when the clicked color differs from colorAdapter.selected; an empty
 * selection counts as different.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EditCustomizeColorGroupActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ColorItemClickListener implements BaseRvAdapter.OnItemClickListener {
    public final EditCustomizeColorGroupActivity activity;

    public ColorItemClickListener(EditCustomizeColorGroupActivity editCustomizeColorGroupActivity) {
        this.activity = editCustomizeColorGroupActivity;
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        EditCustomizeColorGroupActivity activity = this.activity;
        // The item is cast to Integer, so the list must hold Integer colors or the click throws
        // ClassCastException.
        Integer color = (Integer) obj;
        Object selectedColor = activity.colorAdapter.selected;
        // Only react when a different color than the current one was picked
        if (selectedColor != null ? !Intrinsics.areEqual(selectedColor, color) : true) {
            activity.onColorSelected(color);
        }
    }
}
