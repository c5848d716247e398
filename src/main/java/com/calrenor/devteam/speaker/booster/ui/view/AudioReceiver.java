/*
 * A Handler bound to the main looper of the given context, so its messages run on the main thread
 * whichever thread posts them.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.os.Handler;

/**
 * The bubble's timer: posts and cancels its shrink countdown on the main thread, whether or not
 * the bubble is attached yet.
 */
public class AudioReceiver extends Handler {

    public AudioReceiver(Context context) {
        super(context.getMainLooper());
    }
}
