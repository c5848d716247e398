/*
 * Gives Java callers a static way to make a new kotlinx MutableStateFlow seeded with the given
 * value; each call returns a separate flow.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx's MutableStateFlow(value) under the name its callers give it. */
public final class StateFlowFactory {

    private StateFlowFactory() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
