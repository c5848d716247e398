/*
 * Shows colour groups as fixed-size cards in a RecyclerView. createHolder inflates one card and
 * sizes it from the screen width. The holder's bindData sets the group's border colours on the
 * edge-light preview and, unless the group uses the default border style, its shape icon. The base
 * adapter owns the item list and the selection, and setSelectedState maps the selection onto the
 * row view's selected state.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.base.edgelightinglibrary.view.EdgeLightLineView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;
import com.calrenor.devteam.speaker.booster.ui.view.BorderStyles;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;

import java.util.List;

public class RVAdapter_DefaultColorGroup extends BaseRvAdapter<RVAdapter_DefaultColorGroup.ViewHolder, ColorGroup> {

    @Override
    public void setItems(List<? extends ColorGroup> items) {
        super.setItems(items);
    }

    @NonNull
    @Override
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so it gets no layout params from the parent; the
        // params set further down supply the size.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colorgroup, null);
        // 同步设置宽高
        final Activity activity = (Activity) parent.getContext();
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 3.6 cards span the screen width: at 1080 px wide, 1080 / 3.6 = 300, so w = 300.
        final int w = (int) Math.ceil(metrics.widthPixels / (3 + 0.6));
        // The height keeps a 268:422 ratio, computed with int division, so the result is truncated
        // and ceil changes nothing: w = 300 gives 126600 / 268 = 472.
        final int h = (int) Math.ceil(w * 422 / 268);
        view.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        return new ViewHolder(view);
    }

    public static class ViewHolder extends BaseRvVHolder<ColorGroup> {
        @BindView(R.id.itemDC_ELV_edgeLightLine)
        public EdgeLightLineView elvEdgeLightLine;
        @BindView(R.id.itemDC_IV_selected)
        public ImageView ivSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object item) {
            // Items must be ColorGroup; anything else throws ClassCastException.
            ColorGroup color = (ColorGroup) item;
            elvEdgeLightLine.setBorderColors(color.getColors());
            // The default border style has no shape icon. Any other style loads its drawable, and
            // a drawable that cannot be loaded clears the icon the same way.
            if (BorderStyles.INSTANCE.getIconResId(color.patternResName) != R.drawable.icon_border_style_default_1) {
                Drawable logo = ContextCompat.getDrawable(context, BorderStyles.INSTANCE.getIconResId(color.patternResName));
                if (logo != null) {
                    elvEdgeLightLine.setShapeIcon(logo);
                } else {
                    elvEdgeLightLine.setShapeIcon((Bitmap) null);
                }
            } else {
                elvEdgeLightLine.setShapeIcon((Bitmap) null);
            }
        }

        @Override
        public void setSelectedState(boolean isSelect) {
            this.itemView.setSelected(isSelect);
            itemView.setSelected(isSelect);
        }
    }
}
