// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Dialog;

/** A request to show a full-screen ad: no loading dialog, a 1 s timeout. */
public class AdShowRequest {

    public final AdPlacement placement;

    public final String tag;

    public final boolean forceShow;

    public Dialog loadingDialog;

    public long timeoutMillis = 1000L;

    public int mode;

    public AdShowRequest(AdPlacement placement, String tag, boolean forceShow) {
        this.placement = placement;
        this.tag = tag;
        this.forceShow = forceShow;
    }
}
