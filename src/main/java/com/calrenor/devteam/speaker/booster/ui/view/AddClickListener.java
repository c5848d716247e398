/*
 * The click listener for the add cell in the colour-customising list; it forwards the tap to the
 * adapter's colorAddListener.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColor;

/** The add entry of the colour list: asks for a new colour. */
public final class AddClickListener implements View.OnClickListener {
    public final RVAdapter_customizeColor adapter;
    public final RVAdapter_customizeColor.RVVHolder_CustomizeColors holder;

    public AddClickListener(RVAdapter_customizeColor adapter, RVAdapter_customizeColor.RVVHolder_CustomizeColors holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time rather than captured at bind time, so one set or
        // cleared later still applies; while it is null, taps do nothing.
        if (adapter.colorAddListener != null) {
            adapter.colorAddListener.invoke();
        }
    }
}
