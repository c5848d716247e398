/*
 * Runnable that, when run, passes the stored success flag and extras Bundle unchanged to
 * onSessionEnded of an EngagementSignalsCallback. All three are captured at construction and never
 * changed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsSession$1;
import androidx.browser.customtabs.EngagementSignalsCallback;

public final class SessionEndedRunnable implements Runnable {
    public final EngagementSignalsCallback callback;
    public final boolean success;
    public final Bundle extras;

    public SessionEndedRunnable(EngagementSignalsCallback callback, boolean success, Bundle extras) {
        this.callback = callback;
        this.success = success;
        this.extras = extras;
    }

    @Override
    public final void run() {
        int sessionField = CustomTabsSession$1.a;
        this.callback.onSessionEnded(this.success, this.extras);
    }
}
