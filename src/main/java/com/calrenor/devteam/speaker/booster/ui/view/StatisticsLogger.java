/*
 * Sends every step as a parameter of one analytics event, draw_over_app_switch, through
 * Analytics.logEvent.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** Logs the steps of the "show over other apps" switch ("on", "on_done", "off"). */
public final class StatisticsLogger {
    private StatisticsLogger() {
    }

    public static void logEvent(String step) {
        Analytics.logEvent("draw_over_app_switch", step);
    }
}
