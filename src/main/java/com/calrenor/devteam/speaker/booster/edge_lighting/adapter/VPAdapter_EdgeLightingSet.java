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
        // reach its pages through createFragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
