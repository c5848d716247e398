/*
 * Measures how often the knob asks to vibrate in each mode by turning it with synthetic touches
 * and counting the onDegree calls. turn saves the mode in preferences before building the view. It
 * then lays the view out at 200 by 200, so centerX and centerY are set, and feeds touches along a
 * circle of radius 50 around that centre.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The knob's haptics in each vibrate mode. */
@RunWith(RobolectricTestRunner.class)
public class NeedleRoundViewVibrateTest {

    /** Turns the knob by 30 one-degree moves and returns the degrees at which it asked to vibrate. */
    private static List<Float> turn(int vibrateMode) {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.getEditor(context).putInt("vibrate_mode", vibrateMode).commit();
        NeedleRoundView knob = new NeedleRoundView(context, null);
        final List<Float> ticks = new ArrayList<>();
        knob.setOnChangeListener(new NeedleRoundView.NeedleChangeListener() {
            @Override public void onProgress(float progress) { }
            @Override public void onDegree(float degree) { ticks.add(degree); }
            @Override public void onStop() { }
        });
        knob.layout(0, 0, 200, 200);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 30; i++) {
            double a = Math.toRadians(i);
            // Step 0 is the down touch and steps 1 to 30 are moves one degree apart, making 31
            // events in all.
            knob.onTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (float) (knob.centerX + 50 * Math.cos(a)), (float) (knob.centerY + 50 * Math.sin(a)), 0));
        }
        return ticks;
    }

    @Test
    public void continuousVibratesOnEveryMove() {
        // There are thirty calls for 31 events, because the down touch reports no degree.
        assertEquals(30, turn(2).size());
    }

    @Test
    public void intermittentVibratesOnlyNearEachTwentyDegreesAndQuietNever() {
        List<Float> ticks = turn(1);
        assertTrue(ticks.size() > 0 && ticks.size() < 30);
        for (float degree : ticks) {
            // Accepts degrees whose whole-number offset past 48 is within 2 above a multiple of
            // 20. For example, 68.5 gives 20, remainder 0, and passes; 75 gives 27, remainder 7,
            // and fails.
            assertTrue((int) (degree - 48) % 20 <= 2);
        }
        // Mode 0 produces no calls at all.
        assertEquals(0, turn(0).size());
    }
}
