/*
 * Builds the custom view for each tab when a TabLayoutMediator sets up its tabs. Each tab gets its
 * own inflated layout. The title shown is the entry in the title list at the tab's position. The
 * activity then applies its text size for the tab's unselected state.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public final class EdgeLightingTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final EdgeLightingEditActivity activity;

    /**
     * Read by tab position, so it needs at least one entry per tab or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList tabTitles;

    public EdgeLightingTabConfigurator(EdgeLightingEditActivity activity, ArrayList tabTitles) {
        this.activity = activity;
        this.tabTitles = tabTitles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        EdgeLightingEditActivity activity = this.activity;
        ArrayList tabTitles = this.tabTitles;
        // Inflated with no parent because setCustomView attaches the view to the tab.
        View view = LayoutInflater.from(activity).inflate(R.layout.tab_edgelighting_settype, null);
        tab.setCustomView(view);
        ((TextView) view.findViewById(R.id.tab_ELST_TV_title)).setText((CharSequence) tabTitles.get(position));
        // Called after setCustomView, so the activity reaches the tab's new custom view.
        activity.updateTabTextSize(tab, false);
    }

}
