/*
 * Feeds a fixed list of fragments to a ViewPager, one page per list entry in list order, and gives
 * no page titles.
 */
package com.calrenor.devteam.speaker.booster.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MainItemPageAdapter extends FragmentPagerAdapter {


    public ArrayList<Fragment> fragments;

    public MainItemPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // Only the visible fragment is moved to RESUMED; the others stop at STARTED.
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
