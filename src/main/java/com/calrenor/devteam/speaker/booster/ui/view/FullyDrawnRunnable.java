/*
 * Runs the pending callback stored in a ComponentActivity fully-drawn executor, at most once for
 * each stored callback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.activity.ComponentActivity;

public final class FullyDrawnRunnable implements Runnable {

    public final ComponentActivity.ReportFullyDrawnExecutorApi16Impl executor;

    public FullyDrawnRunnable(ComponentActivity.ReportFullyDrawnExecutorApi16Impl reportFullyDrawnExecutorApi16Impl) {
        this.executor = reportFullyDrawnExecutorApi16Impl;
    }

    @Override
    public final void run() {
        ComponentActivity.ReportFullyDrawnExecutorApi16Impl reportFullyDrawnExecutorApi16Impl = this.executor;
        Runnable runnable = reportFullyDrawnExecutorApi16Impl.mRunnable;
        if (runnable != null) {
            runnable.run();
            // The field is cleared after the run, so a second run of this task finds null and does
            // nothing; if the callback throws, the field stays set.
            reportFullyDrawnExecutorApi16Impl.mRunnable = null;
        }
    }
}
