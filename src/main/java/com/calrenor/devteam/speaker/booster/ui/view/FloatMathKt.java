/*
 * Static forwards to Kotlin's RangesKt clamps for long and float values.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.ranges.RangesKt;

/** Kotlin's range clamps, as the callers name them. */
public final class FloatMathKt {

    private FloatMathKt() {
    }

    /**
     * Returns maximum when value is larger, otherwise value: coerceAtMost(7, 5) is 5.
     */
    public static long coerceAtMost(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /**
     * coerceAtLeast(-0.5f, 0f) gives 0f; values already at or above the minimum pass through
     * unchanged.
     */
    public static float coerceAtLeast(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
