/*
 * Wraps a view that is already inflated: it passes the view's context to the parent holder, keeps
 * the view as rootView, and binds the subclass's annotated fields inside it.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.basic.withoutbinding.BasicViewHolderWithoutBinding;

public class BaseVHolder<T> extends BasicViewHolderWithoutBinding<T> {
    public final View rootView;

    public BaseVHolder(@NonNull View itemView) {
        super(itemView.getContext());
        rootView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
