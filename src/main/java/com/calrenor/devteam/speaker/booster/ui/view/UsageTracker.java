/*
 * Keeps a process-wide map from page key to a Session holding that page's visible-time
 * bookkeeping. It is shared through Holder.INSTANCE, which is created the first time Holder is
 * accessed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.HashMap;
import java.util.Map;

/** How long each page has been visible, by page key (EqFragment keeps the equalizer's, "eq"). */
public final class UsageTracker {

    /**
     * A plain HashMap with no synchronization; get on an unknown key returns null.
     */
    public final Map<String, Session> sessions = new HashMap<>();

    public static final class Holder {
        public static final UsageTracker INSTANCE = new UsageTracker();
    }

    /** One page's visible time: since when it shows, the time summed so far, whether it is hidden. */
    public final class Session {
        public long startTime;
        public long totalTime;
        public boolean paused;

        /**
         * Session is an inner class, so creating one needs a UsageTracker instance such as
         * Holder.INSTANCE.
         */
        public Session(long startTime, long totalTime, boolean paused) {
            this.startTime = startTime;
            this.totalTime = totalTime;
            this.paused = paused;
        }
    }
}
