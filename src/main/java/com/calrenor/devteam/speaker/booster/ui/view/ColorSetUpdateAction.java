package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingColorSetFragment;

import java.util.List;
import java.util.Objects;

public final class ColorSetUpdateAction implements Callback {
    public final EdgeLightingColorSetFragment fragment;

    public ColorSetUpdateAction(EdgeLightingColorSetFragment edgeLightingColorSetFragment) {
        this.fragment = edgeLightingColorSetFragment;
    }

    /**
     * Receives the loaded list of color sets. The list must be non-null. Width, speed and the
     * shared edge-lighting colors all come from the same first item.
     */
    @Override
    public final Object invoke(Object obj) {
        EdgeLightingColorSetFragment fragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(fragment);
        // Apply the first item of the loaded list
        if (list.size() > 0) {
            // The first theme is applied as if it were tapped.
            fragment.getPresenter().onUserLoaded((ColorGroup) list.get(0));
        }
        return null;
    }
}
