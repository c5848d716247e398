/*
 * Pollable subtype that redeclares poll(), returning an element of type T.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface PollableQueue<T> extends Pollable<T> {
    @Override
    T poll();
}
