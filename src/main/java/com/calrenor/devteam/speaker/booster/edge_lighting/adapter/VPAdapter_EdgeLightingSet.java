package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The pages are the fragments in the list passed in, held by reference. The page count follows the
 * list's size.
 */
public class VPAdapter_EdgeLightingSet extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments ;
    public VPAdapter_EdgeLightingSet(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, @NonNull ArrayList<Fragment> fragments) {
        super(fragmentManager,lifecycle);
        this.fragments = fragments;
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // This returns the stored instance, not a new one. The edit activity relies on that to
        // reach its pages through page() before the pager has added them.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * The fragment shown at a position: the one the pager added to fragmentManager (under the tag
     * "f" + item id), which after a re-creation is a restored one, or else createFragment's.
     */
    public static Fragment page(FragmentManager fragmentManager, FragmentStateAdapter adapter, int position) {
        Fragment shown = fragmentManager.findFragmentByTag("f" + adapter.getItemId(position));
        return shown != null ? shown : adapter.createFragment(position);
    }
}
