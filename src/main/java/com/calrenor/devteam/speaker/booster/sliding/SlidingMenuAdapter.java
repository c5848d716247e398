/*
 * Fills each slide-menu row from a MenuItem, setting its icon, title and content text, and hides
 * the divider in the row at the last adapter position. BaseQuickAdapter calls convert once per
 * bound row, passing the row holder and the item from the list given to the constructor.
 */
package com.calrenor.devteam.speaker.booster.sliding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.MenuItem;

import java.util.List;

public class SlidingMenuAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    /**
     * The layout given here must contain iv_icon, tv_title, tv_content and iv_splitor, because
     * convert looks up all four by id in every row.
     */
    public SlidingMenuAdapter(int pLayoutResId, @Nullable List<MenuItem> pData) {
        super(pLayoutResId, pData);
    }

    @Override
    public void convert(@NonNull BaseViewHolder pBaseViewHolder, MenuItem pMenuItem) {
        ((ImageView)pBaseViewHolder.getView(R.id.iv_icon)).setImageResource(pMenuItem.iconRes);
        ((TextView)pBaseViewHolder.getView(R.id.tv_title)).setText(pMenuItem.title);
        ((TextView)pBaseViewHolder.getView(R.id.tv_content)).setText(pMenuItem.content);
        // the last item shows no divider
        if(pBaseViewHolder.getAdapterPosition() == mData.size() -1) {
            // INVISIBLE, unlike GONE, keeps the divider's space, so the last row stays the same
            // height as the others.
            pBaseViewHolder.getView(R.id.iv_splitor).setVisibility(View.INVISIBLE);
        }
    }
}
