/*
 * Lists the colours of a custom gradient in a RecyclerView, mixing colour entries (type 1) with an
 * add entry (any other type). The item's type is also its view type, so onCreateViewHolder builds
 * the matching holder and sets its click listeners: delete and swatch clicks on colour entries,
 * and a whole-row click on the add entry. Each listener gets this adapter and the holder.
 * getColors reads the colours back out in list order for whoever owns the adapter.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding;
import com.example.colorpickerlibrary.view.ColorShowView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;
import com.calrenor.devteam.speaker.booster.ui.view.AddClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeListener2;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSelectionCallback;
import com.calrenor.devteam.speaker.booster.ui.view.CustomizeColorClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.CustomizeColorClickListener2;

public class RVAdapter_customizeColor extends BaseRvAdapter implements RVItemTouchHelperCallBack.ItemListProvider {
        /**
         * An inner (non-static) class, so each entry can only be made through an adapter instance.
         * type decides both the view type and whether the entry counts as a colour.
         */
        public class CustomizeColorItem{
            public int type;
            @ColorInt
            public int color;

            public CustomizeColorItem(int type, int color) {
                this.type = type;
                this.color = color;
            }

            public boolean isItem(){
                return type == 1;
            }
        }

    /**
     * Required by the touch-helper list-provider interface. It always returns -1, whatever the
     * item is.
     */
    @Override
    public int getItemIndex(Object item) {
        CustomizeColorItem colorItem = (CustomizeColorItem) item;
        return getInvalidIndex();
    }

    public int getInvalidIndex(){
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Items must be CustomizeColorItem. A null item falls back to the base class's view type.
        final CustomizeColorItem colorItem = (CustomizeColorItem) getItem(position);
        if (colorItem!=null){
            return colorItem.type;
        }
        return super.getItemViewType(position);
    }

    /**
     * Public callbacks set by the owner; this class itself only stores them.
     */
    public ColorSelectionCallback<Integer, Integer> colorClickListener;

    public ColorSelectionCallback<Integer, Integer> colorLongClickListener;

    public ColorChangeListener2 colorAddListener;

    /**
     * Creates the holder for the given view type and attaches its click listeners.
     */
    @NonNull
    @Override
    public RVVHolder_CustomizeColors onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RVVHolder_CustomizeColors holder = createHolder(parent, viewType);
        if (holder instanceof RVVHolder_CustomizeColorItem) {
            RVVHolder_CustomizeColorItem colorItem = (RVVHolder_CustomizeColorItem)holder;
            colorItem.ivDelete.setOnClickListener(new CustomizeColorClickListener2(this, colorItem));
            colorItem.colorCircleView.setOnClickListener(new CustomizeColorClickListener(this, colorItem));
        } else if(holder instanceof RVVHolder_CustomizeColorAdd){
            holder.itemView.setOnClickListener(new AddClickListener(this, holder));
        }
        return holder;
    }

    /**
     * View type 1 is a color entry; any other type is the add entry.
     */
    @NonNull
    @Override
    public RVVHolder_CustomizeColors createHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==1){
            // Both layouts are inflated against the parent without attaching, so the
            // RecyclerView's layout params apply.
            return new RVVHolder_CustomizeColorItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customizecolor, parent, false));
        } else {
            return new RVVHolder_CustomizeColorAdd(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customizecoloradd, parent, false));
        }
    }

    /**
     * Binds the item at the given position to the holder.
     *
     * @param holder   The holder to update.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull BasicRvViewHolderWithoutBinding holder, int position) {
        // Only casts the holder to the shared base type before delegating.
        super.onBindViewHolder((RVVHolder_CustomizeColors) holder, position);
    }

    public int[] getColors(){
        // One slot is reserved for the add entry, and the count is clamped to 0 on an empty list.
        // For example, [add, red, blue] gives count 2.
        int count = getItemCount() - 1;
        if(count<0){
            count = 0;
        }
        int []result = new int[count];
        int index = 0;
        // Only type-1 entries are copied, in list order; null items and add entries are skipped.
        for (Object item : items) {
            CustomizeColorItem theItem = (CustomizeColorItem)item;
            if (theItem!=null&&theItem.isItem()){
                result[index++] = theItem.color;
            }
        }
        // If fewer colours were found than slots were reserved, the array is trimmed. For example,
        // 4 items holding 2 colours give count 3 and index 2, so a 2-element copy is returned.
        if (index<count){
            final int []copy = new int[index];
            System.arraycopy(result, 0, copy, 0, index);
            return copy;
        }
        return result;
    }

    /**
     * The common holder type, which lets onCreateViewHolder and createHolder return either row
     * kind.
     */
    public class RVVHolder_CustomizeColors extends BaseRvVHolder<CustomizeColorItem> {


        public RVVHolder_CustomizeColors(View view) {
            super(view);
        }

    }
    public class RVVHolder_CustomizeColorItem extends RVVHolder_CustomizeColors {

        @BindView(R.id.itemCC_CCV_color)
        public ColorShowView colorCircleView;
        @BindView(R.id.itemCC_IV_delete)
        public AppCompatImageView ivDelete;

        public RVVHolder_CustomizeColorItem(View view) {
            super(view);
        }

        @Override
        public void bindData(Object item) {
            CustomizeColorItem colorItem = (CustomizeColorItem) item;
            // A holder of this kind only shows colour entries; the check keeps an entry of another
            // type from setting a colour.
            if (colorItem.isItem()){
                colorCircleView.setColor(colorItem.color);
            }
        }
    }

    /**
     * The add row binds no views; its click listener is set in onCreateViewHolder.
     */
    public class RVVHolder_CustomizeColorAdd extends RVVHolder_CustomizeColors {

        public RVVHolder_CustomizeColorAdd(View view) {
            super(view);
        }
    }
}
