/*
 * A DialogInterface dismiss hook that ignores which dialog closed and calls the fragment's
 * onRatingDismissed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.DialogInterface;

import com.calrenor.devteam.speaker.booster.ui.fragment.VbFragment;

/** Tells VbFragment that the rating dialog has closed. */
public class DismissListenerImpl implements DialogInterface.OnDismissListener {
    /**
     * The fragment to notify; it is referenced for as long as this listener stays registered.
     */
    public final VbFragment fragment;

    public DismissListenerImpl(VbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.onRatingDismissed();
    }
}
