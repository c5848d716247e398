/*
 * A thread named visualizer that calls the activity's runVisualizerLoop again and again while
 * display is true.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

/**
 * Runs the activity's visualizer frames until display is cleared (onPause, or repeated capture
 * failures).
 */
public class VisualizerThread extends Thread {
    public final MainActivity activity;
    /**
     * Volatile, so a write from another thread is seen at the loop's next check. It must be true
     * before start, or run returns at once.
     */
    public volatile boolean display;

    public VisualizerThread(MainActivity activity) {
        super("visualizer");
        this.activity = activity;
    }

    @Override
    public void run() {
        while (display) {
            activity.runVisualizerLoop();
        }
    }
}
