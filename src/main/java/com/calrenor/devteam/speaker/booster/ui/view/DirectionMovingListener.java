/*
 * The empty default means an implementer that ignores drags needs no method body.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** Told how far the hole-position handle was dragged, in pixels. */
public interface DirectionMovingListener {
    default void onMoving(float dx, float dy) {
    }
}
