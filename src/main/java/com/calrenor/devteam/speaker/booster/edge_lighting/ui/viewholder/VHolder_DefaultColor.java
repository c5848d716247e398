/*
 * Shows the preset color groups in a single horizontal row. The adapter is final and built
 * together with the holder. It receives a ThemeSelectListener holding this holder and an item
 * handler wrapping the adapter. EdgeLightingColorSetFragment.applySelectedColor uses it to mark a
 * selection.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import com.calrenor.devteam.speaker.booster.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_DefaultColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.AdapterItemHandler;
import com.calrenor.devteam.speaker.booster.ui.view.ThemeSelectListener;

import java.util.List;

public class VHolder_DefaultColor extends VHolder_borderColorSet<List<ColorGroup>> {
    @BindView(R.id.fragmentColor_RV_exclusiveColorList)
    public RecyclerView rvExclusiveColorList;
    public boolean isActive = true;

    public final RVAdapter_DefaultColorGroup defaultColorAdapter = new RVAdapter_DefaultColorGroup();

    public VHolder_DefaultColor(@NonNull View itemView) {
        super(itemView);
        //set listener
        defaultColorAdapter.itemClickListener = new ThemeSelectListener(this);
        defaultColorAdapter.itemHandler = new AdapterItemHandler(defaultColorAdapter);
        // With reverseLayout false, the items are laid out starting from the start edge.
        rvExclusiveColorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvExclusiveColorList.setAdapter(defaultColorAdapter);
    }
}
