// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Dialog;

/** A request to show an app-open ad. */
public class AppOpenShowRequest extends DialogHolder {

    public boolean userInitiated;

    public AppOpenShowRequest(AdPlacement placement, String tag, Dialog dialog, long timeoutMillis, int mode,
                              boolean isDismissible, boolean forceShow) {
        super(placement, tag, dialog, timeoutMillis, mode, isDismissible, forceShow);
    }
}
