/*
 * Lists stored colour sets in a RecyclerView. Each item is a String of colour ints separated by
 * "|". The holder parses that string into an int array and shows it as a gradient-border drawable
 * in its image view. Every view type gets the same holder.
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
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.GradientBorderDrawable;

import java.util.Iterator;
import java.util.List;

public class RVAdapter_colorLibrary extends BaseRvAdapter {

    @NonNull
    @Override
    public BasicRvViewHolderWithoutBinding createHolder(@NonNull ViewGroup parent, int viewType) {
        return createColorHolder(parent);
    }

    @NonNull
    public RVVHolder_colorLibrary createColorHolder(@NonNull ViewGroup parent) {
        // The row is inflated with no parent, so no layout params come from the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_el_color_group, null);
        return new RVVHolder_colorLibrary(view);
    }

    public class RVVHolder_colorLibrary extends BaseRvVHolder {
        @BindView(R.id.iv_color_style_icon)
        public ImageView ivColor;

        public RVVHolder_colorLibrary(View view) {
            super(view);
        }

        @Override
        public void bindData(Object data) {
            // Each item must be a String; a null item throws on the isEmpty check below.
            String colorGroupString = (String) data;
            int[] colorGroup;
            // The empty string is handled separately because splitting it yields one empty part,
            // and parseInt would throw on that; an empty array is used instead.
            if (colorGroupString.isEmpty()) {
                colorGroup = new int[0];
            } else {
                // "|"-separated color ints, stored by their index
                String[] parts = colorGroupString.split("\\|");
                // One slot per part: "-65536|-16776961" gives an array of two colors.
                colorGroup = new int[parts.length];
                for (int index = 0; index < parts.length; index++) {
                    // Each part must be a decimal int, sign allowed; anything else throws NumberFormatException.
                    colorGroup[index] = Integer.parseInt(parts[index]);
                }
            }
            // The parsed colours are drawn by GradientBorderDrawable, which also gets 3 dp and 4
            // dp converted to pixels.
            ivColor.setImageDrawable(new GradientBorderDrawable(AppUtils.dpToPx(3f), colorGroup, AppUtils.dpToPx(4f)));
        }

        @Override
        public void setSelectedState(boolean isSelect) {
            this.itemView.setSelected(isSelect);
            itemView.setSelected(isSelect);
        }
    }
}
