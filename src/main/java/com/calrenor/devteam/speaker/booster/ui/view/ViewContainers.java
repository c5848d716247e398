/*
 * Returns an activity's content frame, found through findViewById by id and typed as a ViewGroup
 * through the generic return.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.view.ViewGroup;

public final class ViewContainers {

    private ViewContainers() {
    }

    /**
     * The activity's content frame (android.R.id.content), the parent of its layout.
     */
    public static ViewGroup getContentRoot(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
