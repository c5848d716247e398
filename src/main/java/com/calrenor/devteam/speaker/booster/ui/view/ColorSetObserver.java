/*
 * Callback that takes a ColorGroup and updates the edge lighting color set fragment, applying the
 * selected color first, then the pattern, then the color group string.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingColorSetFragment;

import java.util.Objects;

public final class ColorSetObserver implements Callback {
    public final EdgeLightingColorSetFragment activity;

    public ColorSetObserver(EdgeLightingColorSetFragment activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object callback) {
        EdgeLightingColorSetFragment activity = this.activity;
        ColorGroup group = (ColorGroup) callback;
        // A null fragment throws here, even when the group itself is null.
        Objects.requireNonNull(activity);
        // A null group leaves the fragment unchanged, and invoke returns null in every case.
        if (group != null) {
            // With a nonzero id, the group itself is applied, along with its own pattern name and
            // color group string.
            if (group.id != 0L) {
                activity.applySelectedColor(group);
                activity.selectPatternById(group.patternResName);
                activity.selectColorGroup(group.colorGroupString);
            } else {
                // No stored group: fall back to the current settings
                activity.applySelectedColor(null);
                // Pattern and color group come from the global ColorGroupSettings singleton, and
                // the selected color is cleared with null.
                activity.selectPatternById(EdgeLightingInstance.ColorGroupSettings.INSTANCE.getPatternResName());
                activity.selectColorGroup(EdgeLightingInstance.ColorGroupSettings.INSTANCE.getColorGroupString());
            }
        }
        return null;
    }
}
