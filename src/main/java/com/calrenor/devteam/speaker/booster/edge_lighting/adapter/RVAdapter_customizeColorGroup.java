/*
 * Extends the colour-group list with user groups that can be edited and removed, plus a shared add
 * card kept at position 0 while fewer than 21 items are listed. The addGroup sentinel is
 * recognised by identity, which decides view type 0 (editable card with a settings button) or 1
 * (add card). setItems and removeItem both put the add card back when the list drops below that
 * limit. Other code sets the edit dialog and the click and delete callbacks; this class only
 * stores them.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogEditCustomizeColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.BorderStyles;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;
import com.calrenor.devteam.speaker.booster.ui.view.SettingClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewUtils;

import java.util.List;

public class RVAdapter_customizeColorGroup extends RVAdapter_DefaultColorGroup {

    /**
     * One shared instance that is compared with == throughout. An equal but separate ColorGroup
     * would not count as the add entry.
     */
    public static final ColorGroup addGroup = new ColorGroup(Long.MIN_VALUE, "", 0, "",
            BorderStyles.INSTANCE.getStyleName(R.drawable.icon_border_style_default_1));

    /**
     * The add entry uses view type 1, every color group uses 0.
     */
    @Override
    public int getItemViewType(int position) {
        final ColorGroup group = (ColorGroup) getItem(position);
        if (group == addGroup) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void setItems(List<? extends ColorGroup> items0) {
        super.setItems(items0);
        // The count is checked after the new list is set. With 20 groups the add card is inserted,
        // giving 21 items; with 21 groups there is no add card.
        if (getItemCount() < 21) {
            items.add(0, addGroup);
            notifyItemInserted(0);
        }
    }

    /**
     * Type 0 is an editable color group with a settings button; any other type is the add entry.
     */
    @NonNull
    @Override
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // This override replaces the parent's createHolder, so cards made here get no screen-width
        // sizing; the layout is inflated without a parent.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colorgroup, null);

        ViewHolder holder;
        if (viewType == 0) {
            final ViewHolderCustomizeColorGroup theHolder = new ViewHolderCustomizeColorGroup(view);
            holder = theHolder;
            // The listener gets both this adapter and the holder, so it can work out which card
            // was tapped.
            theHolder.ivSetting.setOnClickListener(new SettingClickListener(this, theHolder));
        } else {
            holder = new ViewHolderAddCustomizeColorGroup(view);
        }
        return holder;
    }

    public static class ViewHolderCustomizeColorGroup extends ViewHolder {
        @BindView(R.id.itemCC_IV_setting)
        public ImageView ivSetting;

        public ViewHolderCustomizeColorGroup(@NonNull View itemView) {
            super(itemView);
            // Shown only when the field is set; the null check keeps the constructor from failing
            // if it is not.
            if (ivSetting != null) {
                ViewUtils.setVisible(ivSetting);
            }
        }

    }

    public static class ViewHolderAddCustomizeColorGroup extends ViewHolder {
        @BindView(R.id.itemDC_IV_theme)
        public ImageView ivTheme;


        public ViewHolderAddCustomizeColorGroup(@NonNull View itemView) {
            super(itemView);
            // The add card reuses the colour-group layout, so the preview line and the check mark
            // are hidden and only the theme image stays.
            if (ivSelected != null) {
                ViewUtils.setGone(ivSelected);
            }
            if (elvEdgeLightLine != null) {
                ViewUtils.setGone(elvEdgeLightLine);
            }
            ivTheme.setImageResource(R.drawable.custom_add_theme_bg);
        }

        @Override
        public void bindData(Object item) {
            // The add entry has no colours to draw.
        }
    }

    public PopDialogEditCustomizeColorGroup editDialog;
    public ResultCallback2<ColorGroup> groupClickListener;

    public ResultCallback2<ColorGroup> groupDeleteListener;

    /** Every group but the add entry can be removed. */
    public boolean isRemovable(int position) {
        // getItem is called twice, and both calls must see the same list.
        return getItem(position) != null && getItem(position) != addGroup;
    }

    public void removeItem(int position) {
        // The position is removed only if it holds a real group; asking to remove the add card
        // removes nothing.
        if (isRemovable(position)) {
            items.remove(position);
            notifyItemRemoved(position);
        }
        // After a removal the add card comes back when the list drops below 21. For example, 21
        // groups minus one leaves 20, so the add card is inserted at 0 and the list has 21 items
        // again.
        if (getItemCount() < 21) {
            int index = getItemIndex(addGroup);
            // A negative index from getItemIndex is taken to mean the add card is not listed,
            // which avoids inserting it twice.
            if (index < 0) {
                items.add(0, addGroup);
                notifyItemInserted(0);
            }
        }
    }
}
