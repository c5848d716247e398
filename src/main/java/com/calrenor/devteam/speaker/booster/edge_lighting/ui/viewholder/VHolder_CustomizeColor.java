/*
 * Shows the user's custom color groups in a three-column grid. The adapter is created together
 * with the holder. Before it is attached to the RecyclerView, it receives three listeners that
 * each hold this holder, plus an item handler that wraps the adapter itself.
 * EdgeLightingColorSetFragment.applySelectedColor reaches the adapter through
 * customizeColorAdapter.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import com.calrenor.devteam.speaker.booster.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColorGroup;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogConfirm;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.CustomColorClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.CustomColorCreateListener;
import com.calrenor.devteam.speaker.booster.ui.view.CustomColorLongClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.AdapterItemHandler;

import java.util.List;

public class VHolder_CustomizeColor extends VHolder_borderColorSet<List<ColorGroup>> {
    @BindView(R.id.fragmentColor_RV_customizeColorList)
    public RecyclerView rvCustomizeColorList;
    public boolean isActive = true;

    public PopDialogConfirm<ColorGroup> confirmDialog;
    /**
     * It is final and built at field initialisation, so it exists before the constructor body
     * wires it up and is never null afterwards.
     */
    public final RVAdapter_customizeColorGroup customizeColorAdapter = new RVAdapter_customizeColorGroup();

    public VHolder_CustomizeColor(@NonNull View itemView) {
        super(itemView);
        customizeColorAdapter.groupDeleteListener = new CustomColorCreateListener(this);
        customizeColorAdapter.groupClickListener = new CustomColorLongClickListener(this);
        customizeColorAdapter.itemClickListener = new CustomColorClickListener(this);
        customizeColorAdapter.itemHandler = new AdapterItemHandler(customizeColorAdapter);
        // The grid places three items in each row.
        rvCustomizeColorList.setLayoutManager(new GridLayoutManager(context, 3));
        rvCustomizeColorList.setAdapter(customizeColorAdapter);
    }
}
