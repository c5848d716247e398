/*
 * Reads the connect listener at run time, so whichever listener is set when the task runs is
 * notified; with none set, nothing happens.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

    public final class SuccessNotifier implements Runnable {
        public static final SuccessNotifier INSTANCE = new SuccessNotifier();

        @Override
        public final void run() {
            ConnectListener listener = ConnectionEvents.connectListener;
            if (listener != null) {
                listener.onConnectSuccess();
            }
        }
    }
