/*
 * Set as a child view's click listener so that taps land on the ADView's own click handling.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

/** Passes a click on the inner native ad view on to the view that holds it. */
public final class AdClickListener implements View.OnClickListener {
    public final ADView view;

    public AdClickListener(ADView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // performClick runs the ADView's own OnClickListener and sends the accessibility click
        // event, as if the ADView itself were tapped.
        view.performClick();
    }
}
