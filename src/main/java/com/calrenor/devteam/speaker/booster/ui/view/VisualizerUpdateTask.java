/*
 * Replaces the helper's live Visualizer with a fresh, enabled one, changing only the helper's
 * visualizer and buffers.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Posted to the UI thread when captures fail (the frame thread stops then): the helper's
 * Visualizer is released and built again, enabled, so that the next start (onResume) reads from
 * a fresh one.
 */
public class VisualizerUpdateTask implements Runnable {
    public final VisualizerHelper helper;

    public VisualizerUpdateTask(VisualizerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        // onPause releases and drops the Visualizer; a helper without one is left alone.
        if (helper.visualizer == null) {
            return;
        }
        // The old native effect is freed before createVisualizer builds its replacement on the
        // same session.
        helper.visualizer.release();
        helper.createVisualizer();
        if (helper.visualizer != null) {
            try {
                // setEnabled throws IllegalStateException when the effect cannot be enabled; the
                // exception is printed and the new Visualizer stays disabled.
                helper.visualizer.setEnabled(true);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
