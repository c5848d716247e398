/*
 * Wraps a function so that subscribing runs it with the emitter; results reach the subscriber only
 * through the calls the action makes on that emitter.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.jvm.functions.Function1;

/** The work of a single: the action gets the emitter and reports through it. */
public final class ActionOnSubscribe<T> {
    public final Function1 action;

    public ActionOnSubscribe(Function1 action) {
        this.action = action;
    }

    @SuppressWarnings("unchecked")
    public void subscribe(Callback2<T> emitter) {
        // action is a raw Function1, so any emitter is passed through without a type check.
        action.invoke(emitter);
    }
}
