/*
 * Maps between the pattern drawables in DefaultPatterns.PATTERNS and stored names made of a fixed
 * prefix and a one-based index. getStyleName turns a drawable into a name, while findPatternIndex
 * and getIconResId turn a name back. The four colour tables each hold six preset combinations, one
 * row per preset, as opaque ARGB ints.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.provider.Settings;

/**
 * Pattern names as stored in a colour group (patternResName) and their drawables, the colour
 * library's preset combinations, and the overlay permission check.
 */
public final class BorderStyles {
    public static final BorderStyles INSTANCE = new BorderStyles();
    private static final String PREFIX = "icon_border_style_default_";

    /**
     * Six rows of two colours each; the tables that follow have rows of three, four and five
     * colours.
     */
    public static final int[][] twoColorsGroup = {
            {0xFFFF0080, 0xFF00E5FF}, {0xFFFFD600, 0xFFFF3D00}, {0xFF76FF03, 0xFF1DE9B6},
            {0xFFFFFFFF, 0xFFFF1744}, {0xFF651FFF, 0xFF18FFFF}, {0xFFFF9100, 0xFF2979FF}};
    public static final int[][] threeColorsGroup = {
            {0xFFFF3D6E, 0xFF3DA9FF, 0xFF6EFF3D}, {0xFFFF0000, 0xFFFFEA00, 0xFF00E676},
            {0xFFD500F9, 0xFF2979FF, 0xFF00E5FF}, {0xFFFF6D00, 0xFFFFEA00, 0xFFFFFFFF},
            {0xFF00C853, 0xFF64FFDA, 0xFF2962FF}, {0xFFF50057, 0xFFAA00FF, 0xFFFFFFFF}};
    public static final int[][] fourColorsGroup = {
            {0xFFFF4081, 0xFFFFAB40, 0xFFFFFF00, 0xFF69F0AE}, {0xFFF50057, 0xFFAA00FF, 0xFF2962FF, 0xFF00C853},
            {0xFFFF1744, 0xFFFFFFFF, 0xFF2979FF, 0xFFFFEA00}, {0xFF00E5FF, 0xFF1DE9B6, 0xFF76FF03, 0xFFFFD600},
            {0xFF651FFF, 0xFFD500F9, 0xFFFF4081, 0xFFFF9100}, {0xFF18FFFF, 0xFF3D5AFE, 0xFFAA00FF, 0xFFFF80AB}};
    public static final int[][] fiveColorsGroup = {
            {0xFFFF0000, 0xFFFFEA00, 0xFF00E676, 0xFF2979FF, 0xFFD500F9},
            {0xFF651FFF, 0xFF3D5AFE, 0xFF00B0FF, 0xFF18FFFF, 0xFF64FFDA},
            {0xFFFF1744, 0xFFFF9100, 0xFFFFEA00, 0xFF76FF03, 0xFF00E5FF},
            {0xFFF50057, 0xFFFF80AB, 0xFFFFFFFF, 0xFF80D8FF, 0xFF2962FF},
            {0xFFFFD600, 0xFFFF3D00, 0xFFD50000, 0xFFAA00FF, 0xFF304FFE},
            {0xFF00C853, 0xFF1DE9B6, 0xFF00B8D4, 0xFF2962FF, 0xFF6200EA}};

    /** The stored name of a pattern drawable, e.g. "icon_border_style_default_4". */
    public String getStyleName(int iconResId) {
        // An id missing from the list has indexOf -1, which is clamped to 0 and gives suffix 1,
        // the same name as the first pattern. For example, the id at index 3 gives suffix 4.
        return PREFIX + (Math.max(DefaultPatterns.PATTERNS.indexOf(iconResId), 0) + 1);
    }

    /** Index of a stored pattern name in DefaultPatterns.PATTERNS, or -1 if it names none. */
    public int findPatternIndex(String styleName) {
        // Compares against each generated name in turn, so a name with another prefix or with an
        // index outside 1 to size gives -1.
        for (int i = 0; i < DefaultPatterns.PATTERNS.size(); i++) {
            if ((PREFIX + (i + 1)).equals(styleName)) return i;
        }
        return -1;
    }

    /** The drawable of a stored pattern name; an unknown name gets the plain line. */
    public int getIconResId(String styleName) {
        // A round trip holds for every id in the list: getIconResId(getStyleName(id)) returns id.
        return DefaultPatterns.PATTERNS.get(Math.max(findPatternIndex(styleName), 0));
    }

    public boolean canDrawOverlays(Context context) {
        // Calls Settings.canDrawOverlays directly; that method exists from API 23, so callers must
        // run on that level or higher.
        return Settings.canDrawOverlays(context);
    }
}
