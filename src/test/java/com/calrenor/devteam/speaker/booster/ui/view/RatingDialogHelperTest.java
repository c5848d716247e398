/*
 * Shows the rating dialog on a bare activity, taps its yes button, and checks three things: the
 * saved rated flag, the order of the callbacks and the store page intent.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.calrenor.devteam.speaker.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogHelperTest {

    @Test
    public void fiveStarsMarksTheAppRatedAndOpensItsStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        RatingDialogHelper.showRatingDialog(activity, new RatingCallback() {
            @Override public void onNoThanks() { events.add("no"); }
            @Override public void onFiveStars() { events.add("five"); }
        }, dialog -> events.add("dismissed"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Showing the dialog does not set the flag; only the tap does.
        assertFalse(AppUtils.getBoolean(activity, "rated", false));

        dialog.findViewById(R.id.magic_text_view_yes).performClick();
        // Runs the dismissal and any other work the click posted.
        ShadowLooper.idleMainLooper();

        assertTrue(AppUtils.getBoolean(activity, "rated", false));
        assertEquals(List.of("five", "dismissed"), events);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The started intent's data is the store details address built from the app's own package
        // name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
