/*
 * A singleton that forwards dp-to-pixel conversion to ViewUtils, so callers keep one fixed
 * instance.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** dp to pixels, as the dialogs size themselves. */
public final class DimensionConverter {

    public static final DimensionConverter INSTANCE = new DimensionConverter();

    private DimensionConverter() {
    }

    public float dpToPx(float dp) {
        return ViewUtils.INSTANCE.dpToPx(dp);
    }
}
