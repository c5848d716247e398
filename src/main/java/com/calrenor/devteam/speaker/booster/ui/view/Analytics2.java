/*
 * Forwards event names and labels to MobclickAgent with the stored application context, and checks
 * on each call that this context is set.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Sends the app's events to Umeng. MaxVolumeApp sets the context before it starts Umeng; events
 * logged before that are dropped.
 */
public final class Analytics2 {

    /**
     * Static and mutable: every later event uses whatever context was assigned last.
     */
    public static Context appContext;

    private Analytics2() {
    }

    public static void logEvent(String event) {
        // A null context drops the event silently; nothing is queued for later.
        if (appContext != null) {
            MobclickAgent.onEvent(appContext, event);
        }
    }

    public static void logEvent(String event, String label) {
        if (appContext != null) {
            MobclickAgent.onEvent(appContext, event, label);
        }
    }

    /**
     * Same as the two-argument logEvent, so the same context check applies.
     */
    public static void logEventWithParam(String event, String label) {
        logEvent(event, label);
    }
}
