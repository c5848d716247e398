/*
 * Wraps a callback as a timer task whose delay query runs the callback and then reports -1.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTimerTask extends BaseTimerTask {
    public final Function0<Unit> action;

    public ActionTimerTask(String str, boolean z, Function0<Unit> function0) {
        super(str, z);
        this.action = function0;
    }

    @Override
    public long getDelay() {
        // The action runs as a side effect each time the delay is asked for, before -1 is
        // returned.
        this.action.invoke();
        return -1L;
    }
}
