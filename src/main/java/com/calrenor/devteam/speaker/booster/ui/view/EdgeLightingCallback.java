/*
 * Bridges a color-group pick to a result callback. When a callback exists, a non-null group's
 * colors are applied to the edge-lighting settings before the group is forwarded. A null group is
 * forwarded without applying anything.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;

public final class EdgeLightingCallback implements Callback {
    public EdgeLightingCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    public final ResultCallback2 callback;

    @Override
    public final Object invoke(Object obj) {
        ResultCallback2 resultCallback = callback;
        ColorGroup group = (ColorGroup) obj;
        // With no callback the pick is ignored entirely, and no colors are applied.
        if (resultCallback != null) {
            if (group != null) {
                EdgeLightingInstance.ColorGroupSettings.INSTANCE.applyColors(group.getColors());
            }
            resultCallback.onResult(group);
        }
        return null;
    }
}
