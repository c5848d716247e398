/*
 * Click handler bound to one color item row. On click it looks up the row's current item in the
 * adapter and reports that item's color and position to the adapter's color callback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColor;

public final class CustomizeColorClickListener implements View.OnClickListener {
  public final RVAdapter_customizeColor adapter;
  public final RVAdapter_customizeColor.RVVHolder_CustomizeColorItem holder;

  public final void onClick(final View v) {
    final RVAdapter_customizeColor adapter = this.adapter;
    final RecyclerView.ViewHolder viewHolderAt = this.holder;
    // The position is read at click time rather than captured at bind time, so it matches the
    // row's current place in the list.
    final int adapterPosition = viewHolderAt.getAdapterPosition();
    final RVAdapter_customizeColor.CustomizeColorItem item = (RVAdapter_customizeColor.CustomizeColorItem)adapter.getItem(adapterPosition);
    // Null items and entries for which isItem() is false are ignored, and no callback fires.
    if (item != null && item.isItem()) {
      // The callback field may be unset, in which case the click does nothing.
      final ColorSelectionCallback<Integer, Integer> colorLongClickListener = adapter.colorLongClickListener;
      if (colorLongClickListener != null) {
        colorLongClickListener.onColorSelected(item.color, adapterPosition);
      }
    }
  }

  public CustomizeColorClickListener(final RVAdapter_customizeColor adapter, final RVAdapter_customizeColor.RVVHolder_CustomizeColorItem holder) {
    super();
    this.adapter = adapter;
    this.holder = holder;
  }
}
