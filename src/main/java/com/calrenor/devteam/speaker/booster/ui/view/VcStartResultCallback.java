/*
 * Handles the result of an activity launched from the main screen. On success it shows the volume
 * tip again on the current page.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.fragment.VbFragment;

import java.util.Objects;

public final class VcStartResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public VcStartResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        Objects.requireNonNull(activity);
        // -1 is Activity.RESULT_OK, so cancelled or failed results do nothing.
        if (result.getResultCode() == -1) {
            int currentItem = activity.mVpContent.getCurrentItem();
            // Checks the pager index against the adapter count before getItem, so a stale or empty
            // pager does not throw.
            if (currentItem >= 0 && currentItem < activity.pageAdapter.getCount()) {
                Fragment item = activity.pageAdapter.getItem(currentItem);
                if (item instanceof VbFragment) {
                    VbFragment fragment = (VbFragment) item;
                    // The tip and the start button may not exist yet if the fragment's views are
                    // not set up, so both are checked.
                    if (fragment.volumeTip != null && fragment.mLlStartVcBtn != null) {
                        // The tip is dismissed before it is shown again, so only one instance is
                        // visible.
                        fragment.dismissVolumeTip();
                        fragment.volumeTip.showAtLocation(fragment.mLlStartVcBtn, 0, 5000);
                    }
                }
            }
        }
    }
}
