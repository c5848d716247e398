/*
 * Spaces the items of a five-column grid, choosing the column as the adapter position modulo 5.
 * The outer edges get no inset, and with spacing s every inner gap is 4s/3. For example, with s=36
 * the right and left insets per column are 36/0, 24/12, 24/24, 12/24 and 0/36, so every gap is 48.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.rv_item_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;

public class ItemDecoration16Dp extends RecyclerView.ItemDecoration {
    public int spacing = AppUtils.dpToPx(12.0F);
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // NO_POSITION (-1) gives -1 % 5 = -1, which matches no branch, so that item gets no side
        // insets.
        int column = parent.getChildAdapterPosition(view) % 5;
        if (column == 0) {
            outRect.right = spacing;
        } else if (column == 1) {
            outRect.left = spacing / 3 ;
            outRect.right = spacing *2/ 3;
        } else if (column == 2) {
            outRect.right = outRect.left = spacing *2 / 3 ;
        } else if (column == 3) {
            outRect.left = spacing *2 / 3;
            outRect.right = spacing / 3;
        } else if (column == 4) {
            outRect.left = spacing;
        }
        // Each row also gets 2s/3 above and below, so the gap between rows is 4s/3, the same as
        // between columns.
        outRect.top = spacing *2/3;
        outRect.bottom = spacing *2/3;
    }
}
