/*
 * Holds colour resource ids as static constants, and the private constructor keeps the class from
 * being instantiated.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.R;

/** Colour resources the shared popup code uses. */
public final class ColorIds {
    public static final int transparent = R.color.transparent;

    private ColorIds() {
    }
}
