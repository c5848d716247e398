/*
 * Subscribe-dialog listener that only holds a reference to the owning MainActivity.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogFloatingWindowSubscribe;

public class SubscribeCallbackHolder implements PopDialogFloatingWindowSubscribe.SubscribeListener {

    public final MainActivity activity;

    public SubscribeCallbackHolder(MainActivity activity) {
        this.activity = activity;
    }
}
