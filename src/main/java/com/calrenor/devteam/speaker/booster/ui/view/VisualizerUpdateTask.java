package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

/**
 * Posted to the UI thread when captures keep failing: the helper gets a new Visualizer, and the
 * activity, while resumed, starts a new frame thread on it.
 */
public class VisualizerUpdateTask implements Runnable {
    public final VisualizerHelper helper;

    public VisualizerUpdateTask(VisualizerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (helper.visualizer != null) {
            helper.visualizer.release();
        }
        helper.createVisualizer();
        if (helper.context instanceof MainActivity) {
            MainActivity activity = (MainActivity) helper.context;
            if (activity.resumed && activity.visualizerHelper == helper) {
                activity.startVisualizer();
            }
        }
    }
}
