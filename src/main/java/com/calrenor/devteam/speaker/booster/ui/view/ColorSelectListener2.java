/*
 * Applies a color picked in the color-group editor to the activity's adapter. It either recolors
 * the row being edited or inserts the new color at position 1, then tells the activity that the
 * colors changed. Nothing happens when the activity has no adapter.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColor;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EditCustomizeColorGroupActivity;

public final class ColorSelectListener2 implements ResultCallback2 {
    public final EditCustomizeColorGroupActivity activity;

    public ColorSelectListener2(EditCustomizeColorGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        EditCustomizeColorGroupActivity activity = this.activity;
        Integer color = (Integer) obj;
        RVAdapter_customizeColor adapter = activity.adapter;
        if (adapter != null) {
            int i = activity.editPosition;
            // A positive editPosition means an existing row is being edited, while zero or a
            // negative value means a new color is added.
            if (i > 0) {
                int intValue = color;
                // When the list is empty, an item built with (0, 0) is put at position 0 first, so
                // that position 1 is valid below.
                if (adapter.getItemCount() < 1) {
                    adapter.items.add(adapter.new CustomizeColorItem(0, 0));
                    adapter.notifyItemInserted(0);
                }
                RVAdapter_customizeColor.CustomizeColorItem item = (RVAdapter_customizeColor.CustomizeColorItem) adapter.getItem(i);
                if (item != null && item.isItem()) {
                    item.color = intValue;
                    adapter.notifyItemChanged(i);
                }
                // Resetting to -1 leaves edit mode, so the next result adds a color instead of
                // changing one.
                activity.editPosition = -1;
            } else {
                int intValue = color;
                if (adapter.getItemCount() < 1) {
                    adapter.items.add(adapter.new CustomizeColorItem(0, 0));
                    adapter.notifyItemInserted(0);
                }
                // New colors go in at index 1, right after the first item, so the most recently
                // added color comes first among the colors.
                adapter.items.add(1, adapter.new CustomizeColorItem(1, intValue));
                adapter.notifyItemInserted(1);
            }
            activity.onColorsChanged();
        }
    }
}
