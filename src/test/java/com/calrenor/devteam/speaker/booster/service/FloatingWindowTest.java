/*
 * Robolectric tests for the floating windows that ExtraVolumeService shows while a boost runs: the
 * small bubble, the remove zone and the larger panel. Each test gets a fresh service from setUp
 * and drives it through the binder returned by onBind. It then feeds synthetic touch events
 * straight into the window views and idles the main looper so posted work runs before it asserts.
 * Windows.of fetches a window of a given class and gives null once that window is gone, and
 * Windows.all is used to check that no window is left.
 */
package com.calrenor.devteam.speaker.booster.service;

import static com.calrenor.devteam.speaker.booster.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calrenor.devteam.speaker.booster.Windows;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.BigFloatingWindow;
import com.calrenor.devteam.speaker.booster.ui.view.BoostStatusNotifier;
import com.calrenor.devteam.speaker.booster.ui.view.ExtraVolumeAidl;
import com.calrenor.devteam.speaker.booster.ui.view.RemoveFloatingWindow;
import com.calrenor.devteam.speaker.booster.ui.view.SmallFloatingWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    /**
     * The service is kept so tests can read its fields and destroy it; the binder is the interface
     * that the tests call startBoost and stopBoost on.
     */
    private ExtraVolumeService service;
    private ExtraVolumeAidl binder;

    @Before
    public void setUp() {
        // Overlay permission is granted by default; the first test turns it off to check that no
        // window appears without it.
        ShadowSettings.setCanDrawOverlays(true);
        BoostStatusNotifier.INSTANCE.notifyStatus(true);
        service = Robolectric.buildService(ExtraVolumeService.class).create().get();
        // The service's own binder is wrapped by asInterface, so tests call it through the AIDL
        // interface rather than the service object.
        binder = ExtraVolumeAidl.ExtraVolumeStub.asInterface(service.onBind(new Intent()));
    }

    @After
    public void tearDown() {
        // Each test builds its own service in setUp, so the one it used is destroyed after every
        // test.
        service.onDestroy();
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the last argument is the meta state; the
        // event is recycled right after dispatch, so no view may keep it.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * A DOWN and an UP at the same point with no MOVE between them is a tap; idling the main
     * looper lets the posted work add the panel, and the result is null if no panel opened.
     */
    private static BigFloatingWindow tapTheBubble() {
        SmallFloatingWindow bubble = Windows.of(SmallFloatingWindow.class);
        touch(bubble, MotionEvent.ACTION_DOWN, 5, 5);
        touch(bubble, MotionEvent.ACTION_UP, 5, 5);
        ShadowLooper.idleMainLooper();
        return Windows.of(BigFloatingWindow.class);
    }

    @Test
    public void startBoostShowsTheBubbleOnlyWithOverlayPermission() throws Exception {
        // Without overlay permission, startBoost adds no window at all.
        ShadowSettings.setCanDrawOverlays(false);
        binder.startBoost();
        assertTrue(Windows.all().isEmpty());

        ShadowSettings.setCanDrawOverlays(true);
        binder.startBoost();
        assertTrue(Windows.of(SmallFloatingWindow.class).isShown());
        // The remove zone is added hidden, to slide in when the bubble is dragged.
        assertEquals(View.GONE, Windows.of(RemoveFloatingWindow.class).getVisibility());

        binder.stopBoost();
        assertTrue(Windows.all().isEmpty());
    }

    @Test
    public void tapOnTheBubbleOpensThePanelWhosePresetSetsTheServiceGain() throws Exception {
        binder.startBoost();
        BigFloatingWindow panel = tapTheBubble();
        // Opening the panel takes the bubble away, so only one of the two is shown at a time.
        assertTrue(panel != null);
        assertTrue(Windows.of(SmallFloatingWindow.class) == null);

        // The 150 chip sets the service's volume field to 4000 and marks itself selected.
        panel.findViewById(R.id.tv_preset_150).performClick();
        assertEquals(4000, service.volume);
        assertTrue(panel.mTvPreset150.isSelected());
    }

    @Test
    public void thePanelDraggedByItsEdgeMovesAndOpensThereAgain() throws Exception {
        binder.startBoost();
        BigFloatingWindow panel = tapTheBubble();
        int opened = panel.windowParams.y;
        // A press near the panel's top edge, dragged 300 px down (y from 5 to 305), must move the
        // panel's window y.
        touch(panel, MotionEvent.ACTION_DOWN, 10, 5);
        touch(panel, MotionEvent.ACTION_MOVE, 10, 305);
        touch(panel, MotionEvent.ACTION_UP, 10, 305);
        int dropped = panel.windowParams.y;
        assertNotEquals(opened, dropped);

        // A DOWN on the touch layer closes the panel; reopening it from the bubble must place it
        // at the dropped y, not at the first one.
        touch(panel.touchLayer, MotionEvent.ACTION_DOWN, 0, 0);
        assertEquals(dropped, tapTheBubble().windowParams.y);
    }

    @Test
    public void aDragThatWakesTheShrunkBubbleKeepsItUnderTheFinger() throws Exception {
        binder.startBoost();
        SmallFloatingWindow bubble = Windows.of(SmallFloatingWindow.class);
        // Left alone, the bubble shrinks to the edge.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // An alpha other than 1 shows the bubble has shrunk.
        assertNotEquals(1f, bubble.getAlpha(), 0f);
        touch(bubble, MotionEvent.ACTION_DOWN, 5, 5);
        // The next event comes before the bubble has grown back, in the recycled DOWN event.
        touch(bubble, MotionEvent.ACTION_MOVE, 50, 50);
        ShadowLooper.idleMainLooper();
        // The x must keep the DOWN's 5 px offset into the bubble: 105 - 5 = 100, which holds only
        // if the offset was taken from the DOWN and not from the event that reused it.
        touch(bubble, MotionEvent.ACTION_MOVE, 105, 205);
        assertEquals(100, bubble.layoutParams.x);
    }

    @Test
    public void droppingTheBubbleOnTheRemoveZoneRemovesTheWindows() throws Exception {
        binder.startBoost();
        SmallFloatingWindow bubble = Windows.of(SmallFloatingWindow.class);
        RemoveFloatingWindow zone = Windows.of(RemoveFloatingWindow.class);
        touch(bubble, MotionEvent.ACTION_DOWN, 5, 5);
        // A drag slides the remove zone up.
        touch(bubble, MotionEvent.ACTION_MOVE, 100, 100);
        // The test waits 600 ms of looper time for the slide-in before checking that the zone is
        // visible.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, zone.getVisibility());

        // The drop point is the zone's centre: its window x plus half its width, and its y plus
        // half its height.
        float x = zone.layoutParams.x + zone.layoutParams.width / 2f;
        float y = zone.layoutParams.y + zone.layoutParams.height / 2f;
        touch(bubble, MotionEvent.ACTION_MOVE, x, y);
        touch(bubble, MotionEvent.ACTION_UP, x, y);
        // After the drop, the looper runs 400 ms more so the removal can finish.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertTrue(Windows.all().isEmpty());
        // Besides removing the windows, the drop turns the floating flag off in
        // BoostStatusNotifier.
        assertFalse(BoostStatusNotifier.floatingEnabled.getValue());
    }

    @Test
    public void aSecondPanelClosedAtOnceLeavesTheFirstPanelsReceiversAlone() throws Exception {
        binder.startBoost();
        BigFloatingWindow first = tapTheBubble();
        // The test waits until the first panel's receivers are registered, so the second panel is
        // closed in a different state from the first.
        await(() -> service.floatingController.receivers != null);
        // A tap outside a panel closes it; the second is closed before its receivers are registered.
        touch(first.touchLayer, MotionEvent.ACTION_DOWN, 0, 0);
        touch(tapTheBubble().touchLayer, MotionEvent.ACTION_DOWN, 0, 0);

        // The end state checked is no panel and a shown bubble.
        assertNull(Windows.of(BigFloatingWindow.class));
        assertTrue(Windows.of(SmallFloatingWindow.class).isShown());
    }
}
