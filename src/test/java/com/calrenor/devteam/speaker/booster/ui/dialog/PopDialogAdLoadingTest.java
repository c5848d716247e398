/*
 * Calls PopDialogAdLoading.loadAndShow for two placements with no ad ready, and checks that each
 * reports true to its callback exactly once before the call returns.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.FragmentActivity;

import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** With no ad ready, every path of the pre-interstitial popup ends in onResult(true) without an ad. */
@RunWith(RobolectricTestRunner.class)
public class PopDialogAdLoadingTest {

    /**
     * Collects every callback value; equality with List.of(true) means exactly one call, and that
     * it passed true.
     */
    private final List<Boolean> results = new ArrayList<>();

    private FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void interstitialTriggerGoesOnAtOnce() {
        PopDialogAdLoading.loadAndShow(activity(), AdUnitIds.interstitial, "Inter_Buttons", results::add);

        // Asserted with no looper idling, so the callback must run within loadAndShow itself.
        assertEquals(List.of(true), results);
    }

    @Test
    public void otherPlacementGoesOnAtOnce() {
        // A placement other than the button interstitial takes the same immediate path.
        PopDialogAdLoading.loadAndShow(activity(), AdUnitIds.tabSwitch, "Inter_Tab", results::add);

        assertEquals(List.of(true), results);
    }

}
