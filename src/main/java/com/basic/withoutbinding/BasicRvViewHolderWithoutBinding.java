/*
 * Base holder: the adapter calls bindData with the item and setSelectedState with whether it is
 * selected; both do nothing until a subclass overrides them.
 */
package com.basic.withoutbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的ViewHolder基类
 */
public class BasicRvViewHolderWithoutBinding<B> extends RecyclerView.ViewHolder {

    public BasicRvViewHolderWithoutBinding(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows the item; the holders override this or {@link #bind}. */
    public void bindData(Object item) {
        bind(item);
    }

    public void bind(Object item) {
    }

    public void setSelectedState(boolean isSelect) {
    }
}
