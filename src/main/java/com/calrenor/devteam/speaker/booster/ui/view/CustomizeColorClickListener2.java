/*
 * Handles a click on one customize-color row. It looks up the row's current item in the adapter
 * and, when that item is a color item, reports its color and position to the adapter's
 * colorClickListener.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColor;

public final class CustomizeColorClickListener2 implements View.OnClickListener {
    public final RVAdapter_customizeColor adapter;
    public final RVAdapter_customizeColor.RVVHolder_CustomizeColorItem holder;

    public CustomizeColorClickListener2(RVAdapter_customizeColor adapter,
            RVAdapter_customizeColor.RVVHolder_CustomizeColorItem holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read at click time rather than kept from bind time, so a row moved by
        // later changes reports where it is now. It can be RecyclerView.NO_POSITION (-1) if the
        // holder is no longer bound.
        int adapterPosition = holder.getAdapterPosition();
        RVAdapter_customizeColor.CustomizeColorItem item = (RVAdapter_customizeColor.CustomizeColorItem) adapter.getItem(adapterPosition);
        // Null items and items whose isItem() is false are ignored. For example, clicking a color
        // item at position 3 calls onColorSelected(item.color, 3).
        if (item != null && item.isItem()) {
            ColorSelectionCallback<Integer, Integer> callback = adapter.colorClickListener;
            if (callback != null) {
                callback.onColorSelected(item.color, adapterPosition);
            }
        }
    }
}
