/*
 * Reacts to a tap on a color in the color library list. A tap on a color other than the adapter's
 * current selection logs a selection event, and logs a first-click event once per fragment. It
 * then passes the color string to the fragment's presenter and calls the presenter's cancel
 * method.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.jvm.internal.Intrinsics;

import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.ColorLibraryFragment;

public final class ColorSelectListener implements BaseRvAdapter.OnItemClickListener {
    public final ColorLibraryFragment fragment;

    @Override
    public final void onItemClick(int i, Object obj) {
        ColorLibraryFragment fragment = this.fragment;
        String color = (String) obj;
        Object selected = fragment.adapter.selected;
        // A null selection or a different string counts as a new pick; tapping the color that is
        // already selected does nothing.
        if (selected == null || !Intrinsics.areEqual(selected, color)) {
            // The value is the fragment's COLOR_COUNT argument and the 1-based position; for
            // example, 12 colors and index 0 give "12,1".
            Analytics2.logEvent("edge_color_select", fragment.getArguments().getInt("COLOR_COUNT") + "," + (i + 1));
            if (fragment.firstLoad) {
                fragment.firstLoad = false;
                Analytics2.logEvent("edge_lighting_click", "color_library");
            }
            SessionListener sessionListener = fragment.presenter;
            if (sessionListener != null) {
                sessionListener.onNameChanged(color);
                fragment.presenter.onCancel();
            }
        }
    }

    public ColorSelectListener(ColorLibraryFragment fragment) {
        this.fragment = fragment;
    }
}
