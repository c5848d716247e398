package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    public static final NamedThreadFactory2 sharedScheduler;

    static {
        sharedScheduler =
                new NamedThreadFactory2("RxNewThreadScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY))));
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this.threadFactory = sharedScheduler;
    }



    @Override
    public Worker createWorker() {
        return new ScheduledWorker(threadFactory);
    }
}
