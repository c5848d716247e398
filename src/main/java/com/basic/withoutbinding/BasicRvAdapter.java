/*
 * Base adapter that keeps its items in a list and marks the one item equal to selected. Full binds
 * go through the holder's bindData and setSelectedState. notifyRangeChanged sends a Bundle
 * carrying a "tag", which subclasses can apply through onPartialBind instead of rebinding.
 * Subclasses supply their holders by overriding createHolder or createItemViewHolder.
 */
package com.basic.withoutbinding;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RecyclerView的Adapter基类: holds the items and the selected one; a partial rebind carries a tag.
 */
public abstract class BasicRvAdapter<B, VH extends BasicRvViewHolderWithoutBinding<B>> extends RecyclerView.Adapter<VH> {
    public final ArrayList<B> items = new ArrayList<>();
    public Object selected;

    /**
     * A null list just clears the items. Every change rebinds everything.
     */
    public void setItems(List<? extends B> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setData(List<? extends B> newItems) {
        setItems(newItems);
    }

    /**
     * An index outside the list gives null instead of throwing.
     */
    public B getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public int getItemIndex(Object item) {
        return items.indexOf(item);
    }

    /**
     * A full rebind, so the previously selected row is unmarked as well.
     */
    public void select(Object item) {
        selected = item;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Creates the holder for a view type; the adapters override this or createItemViewHolder. */
    public VH createHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Returns null, so a subclass must override this or createHolder, since RecyclerView needs a
     * holder.
     */
    public VH createItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        B item = getItem(position);
        holder.bindData(item);
        // Selection is matched with equals; a null selection marks nothing.
        holder.setSelectedState(selected != null && Objects.equals(selected, item));
    }

    /** A change posted by {@link #notifyRangeChanged} rebinds only what its tag names. */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a plain change, so it binds in full.
        boolean handled = !payloads.isEmpty();
        for (Object payload : payloads) {
            Bundle bundle = payload instanceof Bundle ? (Bundle) payload : null;
            String tag = bundle != null ? bundle.getString("tag") : null;
            // Every payload must be a tagged Bundle that onPartialBind accepts. For example, one
            // accepted tag plus one untagged payload ends in a full bind. The partial binds
            // already done have still run.
            handled &= tag != null && onPartialBind(holder, position, tag, bundle);
        }
        if (!handled) {
            onBindViewHolder(holder, position);
        }
    }

    public boolean onPartialBind(VH holder, int position, String tag, Bundle payload) {
        return false;
    }

    public void notifyRangeChanged(int start, int count, String tag) {
        Bundle payload = new Bundle();
        // Stored under "tag", the key the payload bind reads.
        payload.putString("tag", tag);
        notifyItemRangeChanged(start, count, payload);
    }
}
