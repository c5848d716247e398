// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;

/** Checks each second whether the launch delay has passed, then runs the launch task. */
public class DelayedLaunch implements Runnable {

    public final LaunchTask task;

    public final long startTime;

    public final int delay;

    public final Handler handler;

    public DelayedLaunch(LaunchTask task, long startTime, int delay, Handler handler) {
        this.task = task;
        this.startTime = startTime;
        this.delay = delay;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (System.currentTimeMillis() - startTime >= delay) {
            task.run();
        } else {
            handler.postDelayed(this, 1000L);
        }
    }
}
