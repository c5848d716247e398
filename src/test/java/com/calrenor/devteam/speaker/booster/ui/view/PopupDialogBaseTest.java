package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.basic.withoutbinding.BasicPopDialogWithoutBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupDialogBaseTest {

    static class TipDialog extends BasicPopDialogWithoutBinding<Activity> {
        int shownHooks;

        TipDialog(Activity activity) {
            super(activity);
        }

        @Override
        public View createContentView() {
            return new View(activity);
        }

        @Override
        public void onPopupDismissed() {
            shownHooks++;
        }
    }

    @Test
    public void popupShowsDimmedRunsItsShownHookAndRestoresTheWindowOnDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TipDialog dialog = new TipDialog(activity);
        boolean[] told = new boolean[1];
        dialog.dismissListener = () -> told[0] = true;

        dialog.showPopup();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.popupWindow.isShowing());
        assertEquals(1, dialog.shownHooks);
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0.001f);

        dialog.dismissPopup();
        assertFalse(dialog.popupWindow.isShowing());
        assertEquals(1.0f, activity.getWindow().getAttributes().alpha, 0.001f);
        assertTrue(told[0]);
    }

    public static class Handler {
        final List<Integer> cases = new ArrayList<>();

        @Subscribe
        public void eventMsg(PopupResult event) {
            cases.add(EventCodes.ordinal(event.code));
        }
    }

    @Test
    public void postedCodesReachTheHandlersCases() {
        Handler handler = new Handler();
        EventBus.getDefault().register(handler);
        try {
            EventBus.getDefault().post(new PopupResult(13)); // no-ads purchase: case 12 "ad-free"
            EventBus.getDefault().post(new PopupResult(18)); // floating window: case 17 "to back"
            assertEquals(List.of(12, 17), handler.cases);
        } finally {
            EventBus.getDefault().unregister(handler);
        }
    }
}
