/*
 * Resolves a position to its item through the adapter and passes both to the adapter's item click
 * listener.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;

/** The default tap on an adapter item: hands the item to the adapter's click listener. */
public final class AdapterItemHandler {
    public final BaseRvAdapter adapter;

    public AdapterItemHandler(BaseRvAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The listener is raw-typed, so the item is passed on unchecked.
     */
    @SuppressWarnings("unchecked")
    public void onItemClick(int position) {
        Object item = adapter.getItem(position);
        // When getItem returns null, or the adapter has no listener, the tap is ignored rather
        // than reported.
        if (item != null && adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position, item);
        }
    }
}
