/*
 * Lists border patterns in a RecyclerView, one holder type for every view type. Each item is a
 * drawable resource id, which bindData sets on the pattern image. The base adapter drives
 * selection through setSelectedState, which sets the row view's selected state.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;

public class RVAdapter_patternLibrary extends BaseRvAdapter {

    @NonNull
    @Override
    public BasicRvViewHolderWithoutBinding createHolder(@NonNull ViewGroup parent, int viewType) {
        return createPatternHolder(parent);
    }

    @NonNull
    public RVVHolder_patternLibrary createPatternHolder(@NonNull ViewGroup parent) {
        // Inflated with no parent, so the row gets no layout params from the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pattern, null);
        return new RVVHolder_patternLibrary(view);
    }

    public static class RVVHolder_patternLibrary extends BaseRvVHolder {
        @BindView(R.id.iv_pattern)
        public ImageView ivPattern;
        @BindView(R.id.iv_selected)
        public ImageView ivSelected;

        public RVVHolder_patternLibrary(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object item) {
            // Items must be Integer resource ids. A null item throws when it is unboxed for
            // setImageResource.
            Integer icon = (Integer) item;
            ivPattern.setImageResource(icon);
        }

        @Override
        public void setSelectedState(boolean isSelect) {
            this.itemView.setSelected(isSelect);
            itemView.setSelected(isSelect);
        }
    }
}
