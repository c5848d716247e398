// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Dialog;

/** A show request with the loading dialog shown before the ad. */
public class DialogHolder {

    public final AdPlacement placement;

    public final String tag;

    public final Dialog dialog;

    public final long dismissInterval;

    public final int offset;

    public final boolean isDismissible;

    public final boolean isBackgroundDismissible;

    public DialogHolder(AdPlacement placement, String tag, Dialog dialog, long dismissInterval, int offset,
                        boolean isDismissible, boolean isBackgroundDismissible) {
        this.placement = placement;
        this.tag = tag;
        this.dialog = dialog;
        this.dismissInterval = dismissInterval;
        this.offset = offset;
        this.isDismissible = isDismissible;
        this.isBackgroundDismissible = isBackgroundDismissible;
    }
}
