/*
 * Shared layout listener that, on each layout change, reads the view's on-screen position and
 * posts it on the default EventBus as a PopupResult tagged 16.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.graphics.Point;
import android.view.View;

import com.calrenor.devteam.speaker.booster.ui.fragment.VbFragment;
import org.greenrobot.eventbus.EventBus;

public final class LayoutCenterListener implements View.OnLayoutChangeListener {
    public static final LayoutCenterListener INSTANCE = new LayoutCenterListener();

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int index = VbFragment.DEFAULT_INDEX;
        // getLocationOnScreen writes the view's top-left x into index 0 and y into index 1, in
        // screen coordinates.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        EventBus.getDefault().post(new PopupResult(16, new Point(location[0], location[1])));
    }
}
