/*
 * A static facade over Analytics2: every method forwards an event name, with an optional label, so
 * a page never touches the analytics context itself.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The app's event names as the pages log them; the events go to Umeng through Analytics2. */
public final class Analytics {

    private Analytics() {
    }

    public static void logEvent(String event) {
        Analytics2.logEvent(event);
    }

    public static void logEvent(String event, String label) {
        Analytics2.logEvent(event, label);
    }

    /**
     * The value and the detail are sent as the event's label; the only difference from
     * logEvent(event, label) is the name.
     */
    public static void logEventWithValue(String event, String value) {
        Analytics2.logEvent(event, value);
    }

    public static void logEventWithDetail(String event, String detail) {
        Analytics2.logEvent(event, detail);
    }

    public static void log(String event, String label) {
        Analytics2.logEvent(event, label);
    }

    /** A rating dialog answer, labelled with the place the dialog came from. */
    public static void logRatingEvent(int source, String answer) {
        // Example: source 2 and answer "yes" send the label "2,yes".
        Analytics2.logEvent("rating_dialog_click", source + "," + answer);
    }
}
