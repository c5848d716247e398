/*
 * Dismiss listener of the EQ page's rating dialog. If the fragment's hasRated is still false when
 * the dialog closes, it logs a rating event with code 7 and the label "close".
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.DialogInterface;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;

/** The EQ page's rating prompt closed: a close without an answer is logged. */
public final class RatingListener implements DialogInterface.OnDismissListener {
    public final EqFragment fragment;

    public RatingListener(EqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!fragment.hasRated) {
            Analytics.logRatingEvent(7, "close");
        }
    }
}
