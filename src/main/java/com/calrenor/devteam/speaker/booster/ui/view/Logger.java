/*
 * A thin wrapper over android.util.Log with a fixed tag: log, d and debug all write at debug
 * level, and info, warning and error use their own levels.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.util.Log;

/** The billing wrapper's log, under the app's log tag. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.d(tag, String.valueOf(message));
    }

    public void d(String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void debug(String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void info(String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void warning(String message) {
        Log.w(tag, String.valueOf(message));
    }

    public void error(String message) {
        Log.e(tag, String.valueOf(message));
    }
}
