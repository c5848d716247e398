/*
 * Grid of preset color groups, four per row, for groups of the size passed to newInstance.
 * initViews builds the adapter with its click listener and item handler, and it must run before
 * loadData. loadData turns each preset group of the requested size into one string item and hands
 * the list to the adapter. The presenter is taken from the host activity and cast to
 * SessionListener.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_colorLibrary;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AdapterItemHandler;
import com.calrenor.devteam.speaker.booster.ui.view.BorderStyles;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSelectListener;
import com.calrenor.devteam.speaker.booster.ui.view.SessionListener;

import java.util.ArrayList;

public class ColorLibraryFragment extends BaseFragment<EdgeLightingEditActivity> {

    /**
     * The count travels in the arguments bundle so it survives the fragment being recreated;
     * loadData reads it back.
     */
    public static ColorLibraryFragment newInstance(int colorCount) {
        ColorLibraryFragment fragment = new ColorLibraryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("COLOR_COUNT", colorCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_color_library;
    }

    @Override
    public void initViews() {
        // Throws ClassCastException if the host's presenter is not a SessionListener.
        presenter = (SessionListener) getHostActivity().presenter;
        adapter = new RVAdapter_colorLibrary();
        adapter.itemClickListener = new ColorSelectListener(this);
        adapter.itemHandler = new AdapterItemHandler(adapter);
        rvColorLibrary.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvColorLibrary.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // getArguments() is null when the fragment was not created through newInstance, and this
        // read would then throw; a missing key yields 0.
        int colorCount = getArguments().getInt("COLOR_COUNT");
        ArrayList<String> items = new ArrayList<>();
        // each color group becomes its colors joined with "|"
        switch (colorCount) {
            case 5:
                for (int[] cs: BorderStyles.fiveColorsGroup) {
                    // For example the group {-65536, -16711936} produces -65536|-16711936. The
                    // separator is added before every color except the first, which is detected by
                    // the buffer still being empty.
                    StringBuffer buffer = new StringBuffer();
                    for (int color : cs) {
                        if (buffer.length() > 0)
                            buffer.append("|");
                        buffer.append(color);
                    }
                    items.add(buffer.toString());
                }
                break;
            case 4:
                for (int[] cs: BorderStyles.fourColorsGroup) {
                    StringBuffer buffer = new StringBuffer();
                    for (int color : cs) {
                        if (buffer.length() > 0)
                            buffer.append("|");
                        buffer.append(color);
                    }
                    items.add(buffer.toString());
                }
                break;
            case 3:
                for (int[] cs: BorderStyles.threeColorsGroup) {
                    StringBuffer buffer = new StringBuffer();
                    for (int color : cs) {
                        if (buffer.length() > 0)
                            buffer.append("|");
                        buffer.append(color);
                    }
                    items.add(buffer.toString());
                }
                break;
            case 2:
                for (int[] cs: BorderStyles.twoColorsGroup) {
                    StringBuffer buffer = new StringBuffer();
                    for (int color : cs) {
                        if (buffer.length() > 0)
                            buffer.append("|");
                        buffer.append(color);
                    }
                    items.add(buffer.toString());
                }
                break;
        }
        adapter.setItems(items);
    }

    /**
     * Created in initViews; loadData dereferences it without a check.
     */
    public RVAdapter_colorLibrary adapter;
    public SessionListener presenter;
    public boolean firstLoad = true;

    @BindView(R.id.fragmentColor_RV_colorLibrary)
    public RecyclerView rvColorLibrary;
}
