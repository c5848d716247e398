package com.calrenor.devteam.speaker.booster.ui.view;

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
        Objects.requireNonNull(activity);
        if (group != null) {
            if (group.id != 0L) {
                activity.applySelectedColor(group);
                activity.selectPatternById(group.patternId);
                activity.selectColorGroup(group.colorGroupId);
                // Only a group with a nonzero id is written back to the settings. The fallback
                // branch reads the settings without changing them.
                activity.getColorSettings().setSelectedGroup(group);
            } else {
                // No stored group: fall back to the current settings
                activity.applySelectedColor(null);
                activity.selectPatternById(activity.getColorSettings().getPatternId());
                activity.selectColorGroup(activity.getColorSettings().getColorGroupId());
            }
        }
        return null;
    }
}
