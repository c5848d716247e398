/*
 * Shared single-instance Runnable. Its run only reads a static int field of
 * AlarmManagerSchedulerBroadcastReceiver into a local and has no other effect.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask implements Runnable {
    public static final AlarmReceiverTask INSTANCE = new AlarmReceiverTask();

    @Override
    public final void run() {
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
