/*
 * Exposes the ScaleAnimStyle resource id as a constant for code that applies popup animations.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.R;

/** Style resources the shared popup code uses. */
public final class StyleIds {
    public static final int ScaleAnimStyle = R.style.ScaleAnimStyle;

    private StyleIds() {
    }
}
