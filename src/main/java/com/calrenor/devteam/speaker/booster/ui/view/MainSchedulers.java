/*
 * A Scheduler that posts each task to a Handler on the main looper; the returned Disposable
 * removes the task if it has not run yet.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Looper;

/** The main-thread scheduler: tasks are posted to the main looper. */
public final class MainSchedulers {

    public static final Scheduler MAIN_THREAD = new Scheduler() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public Disposable scheduleDirect(Runnable run) {
            handler.post(run);
            // removeCallbacks removes every pending post of this same Runnable, not only the one
            // this call made.
            return () -> handler.removeCallbacks(run);
        }
    };

    private MainSchedulers() {
    }
}
