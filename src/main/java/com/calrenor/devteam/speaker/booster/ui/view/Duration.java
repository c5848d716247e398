/*
 * Abstract span of time, split into whole seconds and a nanosecond part.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public abstract class Duration {
    public abstract int getNanos();

    public abstract long getSeconds();
}
