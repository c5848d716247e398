/*
 * Shows the pattern choices in a five-column grid, whose items
 * EdgeLightingColorSetFragment.loadData supplies from DefaultPatterns. The adapter receives a
 * PatternClickListener holding this holder and an item handler wrapping itself before it is
 * attached. selectPatternById later selects items through it.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import com.calrenor.devteam.speaker.booster.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_patternLibrary;
import com.calrenor.devteam.speaker.booster.ui.view.AdapterItemHandler;
import com.calrenor.devteam.speaker.booster.ui.view.PatternClickListener;

import java.util.List;

public class VHolder_PatternLibrary extends VHolder_borderColorSet<List<Integer>> {
    @BindView(R.id.fragmentColor_RV_pattern_list)
    public RecyclerView rvPatternList;
    public boolean isActive = true;
    /**
     * It is assigned in the constructor, so it is set as soon as the holder exists.
     */
    public RVAdapter_patternLibrary patternAdapter;

    public VHolder_PatternLibrary(@NonNull View itemView) {
        super(itemView);
        patternAdapter = new RVAdapter_patternLibrary();
        patternAdapter.itemClickListener = new PatternClickListener(this);
        patternAdapter.itemHandler = new AdapterItemHandler(patternAdapter);
        rvPatternList.setLayoutManager(new GridLayoutManager(context, 5));
        rvPatternList.setAdapter(patternAdapter);
    }
}
