/*
 * Generic RecyclerView adapter base over BasicRvAdapter's item list. Its view holders bind
 * ButterKnife fields when they are constructed. When itemHandler is set, every bind replaces the
 * row's click listener with one that reports the holder's current adapter position.
 */
package com.calrenor.devteam.speaker.booster.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calrenor.devteam.speaker.booster.ui.view.AdapterItemHandler;

import android.view.View;

import butterknife.ButterKnife;

import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding;

import java.util.ArrayList;

public abstract class BaseRvAdapter<VH extends BaseRvAdapter.BaseRvVHolder<B>, B> extends BasicRvAdapter<B, VH> {

    public OnItemClickListener<B> itemClickListener;
    /** Handles a tap on an item; null leaves each item's own click listener in place. */
    public AdapterItemHandler itemHandler;

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        if (itemHandler != null) {
            // The position is read at click time rather than captured at bind time, so a moved row
            // reports its current index; it can be RecyclerView.NO_POSITION (-1) if the holder was
            // unbound in the meantime.
            holder.itemView.setOnClickListener(v -> itemHandler.onItemClick(holder.getBindingAdapterPosition()));
        }
    }

    public static class BaseRvVHolder<B> extends BasicRvViewHolderWithoutBinding<B> {

        public final Context context;

        public BaseRvVHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Binding in the constructor makes the annotated view fields ready before the first
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }

    }

    public ArrayList<B> getItems() {
        // Returns the adapter's own list, not a copy; changes made through it reach the
        // RecyclerView only after a notify call.
        return items;
    }

    public interface OnItemClickListener<B> {
        void onItemClick(int position, B item);
    }
}
