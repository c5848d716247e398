/*
 * Passes each emitted value and its continuation to the wrapped collector and returns whatever
 * that emit returns, suspension marker included, so suspension passes through unchanged.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** The collector a flow's collect() is given: it hands each value to the wrapped collector. */
public final class CollectorWrapper<T> implements FlowCollector<T> {
    public final FlowCollector<T> collector;

    public CollectorWrapper(FlowCollector<T> collector) {
        this.collector = collector;
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
