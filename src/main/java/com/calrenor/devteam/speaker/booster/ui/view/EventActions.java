/*
 * Groups four static handlers that take a ServiceEvent, one each for start, stop, pause and
 * resume.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class EventActions {
    public static void handleStart(ServiceEvent event) {
    }

    public static void handleStop(ServiceEvent event) {
    }

    public static void handlePause(ServiceEvent event) {
    }

    public static void handleResume(ServiceEvent event) {
    }
}
