/*
 * A fixed, unmodifiable list of the sixteen border pattern drawable ids, boxed as Integers; a
 * pattern's position in the grid is its index here.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pattern drawables an edge-light border can be stamped with, in the order of the pattern
 * grid; entry N-1 is icon_border_style_default_N, and the first draws a plain line.
 */
public final class DefaultPatterns {
    /**
     * Wrapped so callers cannot change it: add, remove and set throw
     * UnsupportedOperationException, which keeps every index pointing at the same drawable,
     * whereas Arrays.asList alone would still allow set.
     */
    public static final List<Integer> PATTERNS = Collections.unmodifiableList(Arrays.asList(
            R.drawable.icon_border_style_default_1, R.drawable.icon_border_style_default_2,
            R.drawable.icon_border_style_default_3, R.drawable.icon_border_style_default_4,
            R.drawable.icon_border_style_default_5, R.drawable.icon_border_style_default_6,
            R.drawable.icon_border_style_default_7, R.drawable.icon_border_style_default_8,
            R.drawable.icon_border_style_default_9, R.drawable.icon_border_style_default_10,
            R.drawable.icon_border_style_default_11, R.drawable.icon_border_style_default_12,
            R.drawable.icon_border_style_default_13, R.drawable.icon_border_style_default_14,
            R.drawable.icon_border_style_default_15, R.drawable.icon_border_style_default_16));
}
