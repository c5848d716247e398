package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.Executor;

/**
 * Bundle of an {@link Executor}, {@link EventStorage}, {@link EventTransformer} and {@link Clock}.
 */
public class ExecutorBundle {
    public final Executor executor;
    public final EventStorage store;
    public final EventTransformer transformer;
    public final Clock clock;

    public ExecutorBundle(Executor executor, EventStorage store, EventTransformer transformer, Clock clock) {
        this.executor = executor;
        this.store = store;
        this.transformer = transformer;
        this.clock = clock;
    }
}
