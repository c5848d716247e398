/*
 * Callback that takes a ScreenShape result and passes it to the edge-lighting border fragment,
 * which shows it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingBorderSetFragment;

public final class BorderSetCallback implements ResultCallback2 {
    public final EdgeLightingBorderSetFragment fragment;

    public BorderSetCallback(EdgeLightingBorderSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        EdgeLightingBorderSetFragment fragment = this.fragment;
        // The result must be a ScreenShape; any other type throws ClassCastException.
        ColorChangeEvent.ScreenShape shape = (ColorChangeEvent.ScreenShape) obj;
        int defaultShape = EdgeLightingBorderSetFragment.DEFAULT_SHAPE;
        fragment.showShape(shape);
    }
}
