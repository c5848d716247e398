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
        this.values = new int[captureSize];
        createVisualizer();
    }

    /**
     * Builds the Visualizer with the smallest capture size that holds captureSize samples.
     */
    public void createVisualizer() {
        try {
            visualizer = new Visualizer(sessionId);
            int[] range = Visualizer.getCaptureSizeRange();
            int size = range[0];
            while (size < captureSize && size < range[1]) {
                size *= 2;
            }
            visualizer.setCaptureSize(size);
            captureBytes = new byte[visualizer.getCaptureSize()];
        } catch (RuntimeException e) {
            e.printStackTrace();
            visualizer = null;
            captureBytes = new byte[Math.max(captureSize, 128)];
        }
    }
}
