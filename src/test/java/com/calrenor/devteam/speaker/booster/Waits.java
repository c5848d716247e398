/*
 * Polls a condition every 10 ms, running the main looper's pending work each time, for at most 500
 * tries, then fails the test if the condition still isn't met.
 */
package com.calrenor.devteam.speaker.booster;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Waits up to 5 s for the app's background work, letting its results reach the main thread. */
public final class Waits {
    private Waits() {
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more, so a result that arrived on the final idle still passes.
        assertTrue("no result", done.getAsBoolean());
    }
}
