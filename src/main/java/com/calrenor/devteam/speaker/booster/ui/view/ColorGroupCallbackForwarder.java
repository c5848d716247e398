/*
 * Relays a result, cast to ColorGroup, to the adapter's groupClickListener as read at call time,
 * so a listener set after construction still receives it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColorGroup;

public final class ColorGroupCallbackForwarder implements ResultCallback2 {
    public final RVAdapter_customizeColorGroup adapter;

    @Override
    public final void onResult(Object object) {
        RVAdapter_customizeColorGroup adapter = this.adapter;
        // A non-ColorGroup argument throws ClassCastException.
        ColorGroup group = (ColorGroup) object;
        ResultCallback2<ColorGroup> groupClickListener = adapter.groupClickListener;
        // With no listener set, the group is dropped.
        if (groupClickListener != null) {
            groupClickListener.onResult(group);
        }
    }

    public ColorGroupCallbackForwarder(RVAdapter_customizeColorGroup adapter) {
        this.adapter = adapter;
    }
}
