package com.calrenor.devteam.speaker.booster.base;

import android.view.View;

import butterknife.ButterKnife;

import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding;

import java.util.ArrayList;

public abstract class BaseRvAdapter<VH extends BaseRvAdapter.BaseRvVHolder<B>, B> extends BasicRvAdapter<B, VH> {

    public OnItemClickListener<B> itemClickListener;

    public static class BaseRvVHolder<B> extends BasicRvViewHolderWithoutBinding<B> {

        public BaseRvVHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means subclass holders can use annotated fields
            // immediately.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Returns the adapter's own list, not a copy. Changes alter the adapter data.
     */
    public ArrayList<B> getItems() {
        return items;
    }

    public interface OnItemClickListener<B> {
        void onItemClick(int position, B item);
    }
}
