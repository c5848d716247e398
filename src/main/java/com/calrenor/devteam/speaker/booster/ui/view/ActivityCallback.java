/*
 * A Handler.Callback that declines every message, so the Handler falls through to its own
 * handleMessage.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/** The base activity's handler callback: it leaves each message to the handler itself. */
public final class ActivityCallback implements Handler.Callback {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false makes Handler.dispatchMessage call the handler's own handleMessage next;
        // returning true would swallow every message.
        return false;
    }
}
