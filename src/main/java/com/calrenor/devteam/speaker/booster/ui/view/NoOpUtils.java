/*
 * Two methods that do nothing; runNoOp simply calls doNothing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class NoOpUtils {
    public static void doNothing() {
    }

    public static void runNoOp() {
        doNothing();
    }
}
