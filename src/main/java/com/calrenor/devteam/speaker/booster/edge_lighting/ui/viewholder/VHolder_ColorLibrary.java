/*
 * Turns the color library area into a tabbed pager with four pages, one for each color count from
 * 2 to 5. The pages are ColorLibraryFragment instances built up front and held by the adapter,
 * which is hosted under the given fragment. A TabLayoutMediator keeps the tabs and the pager in
 * step. EdgeLightingColorSetFragment.selectColorGroup later reads vpColorLibrary and pagerAdapter
 * to change pages and pass selections.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.ColorLibraryFragment;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingColorSetFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VHolder_ColorLibrary extends VHolder_borderColorSet<List<String>> {
    @BindView(R.id.tab_layout_color_library)
    public TabLayout tabLayoutColorLibrary;
    @BindView(R.id.vp_color_library)
    public ViewPager2 vpColorLibrary;
    /**
     * This is public so the owning fragment can count the pages and reach each page's fragment.
     */
    public FragmentStateAdapter pagerAdapter;

    public VHolder_ColorLibrary(@NonNull View itemView, final EdgeLightingColorSetFragment fragment) {
        super(itemView);

        // Because the adapter is built with the fragment, its pages live in that fragment's child
        // fragment manager, the same manager that selectColorGroup queries.
        pagerAdapter = new FragmentStateAdapter(fragment) {
            // The index i holds the page made for i+2 colors.
            public ArrayList<ColorLibraryFragment> fragments = new ArrayList<ColorLibraryFragment>(Arrays.asList(
                    ColorLibraryFragment.newInstance(2),
                    ColorLibraryFragment.newInstance(3),
                    ColorLibraryFragment.newInstance(4),
                    ColorLibraryFragment.newInstance(5)
            ));

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The prebuilt instance is returned rather than a new one, so a position requested
                // twice gets the same fragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };

        vpColorLibrary.setAdapter(pagerAdapter);
        // With 4 pages the limit is 3, which keeps every page other than the current one alive off
        // screen.
        vpColorLibrary.setOffscreenPageLimit(pagerAdapter.getItemCount() - 1);

        // 关联 TabLayout 和 ViewPager2
        TabLayoutMediator tabLayout = new TabLayoutMediator(tabLayoutColorLibrary, vpColorLibrary, true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        View tabView = LayoutInflater.from(context)
                                .inflate(R.layout.item_el_color_library_tab, tabLayoutColorLibrary, false);
                        TextView textView = tabView.findViewById(R.id.tv_tab_title);
                        // position+2 gives labels 2 to 5, the same color counts the pages were
                        // built with.
                        textView.setText(String.valueOf(position + 2));
                        tab.setCustomView(tabView);
                    }
                });
        // The tabs appear and follow the pager only after attach.
        tabLayout.attach();
    }
}
