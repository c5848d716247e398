/*
 * Creates a Visualizer in the constructor and keeps buffers sized for it. createVisualizer can run
 * again to rebuild it; each run replaces captureBytes, while values keeps its length.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.media.audiofx.Visualizer;

/**
 * Holds a Visualizer on an audio session (0 = the mixed output) and the buffers that
 * MainActivity.runVisualizerLoop fills each frame: captureMode 0 reads the waveform, any other
 * value the FFT. values holds captureSize samples. visualizer stays null when the device refuses
 * one (for example without RECORD_AUDIO).
 */
public class VisualizerHelper {
    public Visualizer visualizer;
    public int captureMode;
    public byte[] captureBytes;
    public int[] values;
    public int captureSize;
    public int frameCount;
    public long lastSampleTime;
    public Context context;
    public int sessionId;

    public VisualizerHelper(Context context, int sessionId, int captureSize, int captureMode) {
        this.context = context;
        this.sessionId = sessionId;
        this.captureSize = captureSize;
        this.captureMode = captureMode;
        // values is allocated only here; a later createVisualizer never resizes it.
        this.values = new int[captureSize];
        createVisualizer();
    }

    /**
     * Builds the Visualizer; frames are read at its capture size, of which the first captureSize
     * samples are used.
     */
    public void createVisualizer() {
        try {
            visualizer = new Visualizer(sessionId);
            // captureBytes must hold a whole Visualizer capture. For example, a device capture
            // size of 1024 with captureSize 256 gives 1024 bytes.
            captureBytes = new byte[Math.max(visualizer.getCaptureSize(), captureSize)];
        } catch (RuntimeException e) {
            e.printStackTrace();
            visualizer = null;
            // A failed construction leaves visualizer null and a buffer of captureSize bytes, so
            // code that reads captureBytes still gets an array.
            captureBytes = new byte[captureSize];
        }
    }
}
