/*
 * Keeps the edge-lighting editor's tab labels in step with the selection and logs tab clicks.
 * Selecting or reselecting a tab enlarges its text and unselecting shrinks it. Choosing the border
 * tab can also show an interstitial ad once, gated by the activity's resumedFlag.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogAdLoading;
import com.google.android.material.tabs.TabLayout;

public class EdgeTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final EdgeLightingEditActivity activity;

    public EdgeTabSelectionListener(EdgeLightingEditActivity edgeLightingEditActivity) {
        this.activity = edgeLightingEditActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        this.activity.updateTabTextSize(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        this.activity.updateTabTextSize(tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.updateTabTextSize(tab, true);
        // Position 0 logs the colour tab and position 1 logs the border tab; any other position
        // only changes the text size.
        if (tab.getPosition() == 0) {
            Analytics2.logEvent("edge_lighting_click", "tab,color");
        }
        if (tab.getPosition() == 1) {
            Analytics2.logEvent("edge_lighting_click", "tab,border");
            // The flag is cleared before the ad is requested, so picking the border tab again
            // shows no further ad until the flag turns true again.
            if (this.activity.resumedFlag) {
                this.activity.resumedFlag = Boolean.FALSE;
                // The result callback ignores whether the ad was shown, so nothing on the tab
                // depends on the outcome.
                PopDialogAdLoading.loadAndShow(this.activity, AdUnitIds.interstitialAdId, "Inter_EdgeLighting", new PopDialogAdLoading.ResultCallback() {
                    @Override
                    public void onResult(boolean z) {
                    }
                });
            }
        }
    }
}
