/*
 * Takes the loaded user groups and replaces the items of the fragment's customize colour adapter
 * with them.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingColorSetFragment;

import java.util.List;

/** The user's groups are loaded: lists them on the colour page. */
public final class ColorSetRefreshCallback implements ResultCallback2<List<ColorGroup>> {
    public final EdgeLightingColorSetFragment fragment;

    public ColorSetRefreshCallback(EdgeLightingColorSetFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reaches through fragment.customizeColorHolder, which must already be set when the result
     * arrives, or this throws NullPointerException.
     */
    @Override
    public void onResult(List<ColorGroup> groups) {
        fragment.customizeColorHolder.customizeColorAdapter.setItems(groups);
    }
}
