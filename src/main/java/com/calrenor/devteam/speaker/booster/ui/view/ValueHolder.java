package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Holds a single value.
 */
public class ValueHolder<A> {
    public A value = null;

    public ValueHolder(A value) {
        this.value = value;
    }
}
