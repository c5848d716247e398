/*
 * Adapts EventBus's level-based logging to android.util.Log, mapping java.util.logging levels to
 * Android priorities and writing every message under the fixed tag "EventBus".
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.util.Log;

import java.util.logging.Level;
import org.greenrobot.eventbus.EventBus;

public class EventBusLogger implements BusLogger {
    /**
     * Set once at class load to whether android.util.Log can be found by name.
     */
    public static final boolean androidLogAvailable;

    static {
        boolean available = false;
        try {
            Class.forName("android.util.Log");
            available = true;
        } catch (ClassNotFoundException e) {
            // ignore
        }
        androidLogAvailable = available;
    }

    /**
     * The tag argument is not stored.
     */
    public EventBusLogger(final String tag) {
    }

    public final int toAndroidPriority(final Level level) {
        // The thresholds follow the standard Level values: FINEST and FINER give 2 (VERBOSE), FINE
        // and CONFIG give 3 (DEBUG), INFO at 800 gives 4, WARNING at 900 gives 5, and SEVERE at
        // 1000 or above gives 6 (ERROR).
        final int value = level.intValue();
        if (value < 800) {
            if (value < 500) {
                return 2;
            }
            return 3;
        } else if (value < 900) {
            return 4;
        } else if (value < 1000) {
            return 5;
        } else {
            return 6;
        }
    }

    @Override
    public void log(final Level level, final String msg) {
        // OFF is skipped, so it never reaches the mapping, where its large value would yield 6.
        if (level != Level.OFF) {
            Log.println(this.toAndroidPriority(level), "EventBus", msg);
        }
    }

    @Override
    public void log(final Level level, final String msg, final Throwable th) {
        if (level != Level.OFF) {
            final int priority = this.toAndroidPriority(level);
            final StringBuilder sb = new StringBuilder();
            sb.append(msg);
            sb.append("\n");
            // The stack trace follows a newline inside the same message, so each call writes one
            // log entry.
            sb.append(Log.getStackTraceString(th));
            Log.println(priority, "EventBus", sb.toString());
        }
    }
}
