/*
 * Contract for an object that releases whatever it holds when dispose is called.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface Disposable {
    void dispose();
}
