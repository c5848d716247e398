/*
 * Converts a poster's code to a handler case by subtracting one; ordinal and indexOf give the same
 * result, for example code 1 becomes case 0.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Pairs the code a poster puts in a {@link PopupResult} with the case its handler switches on:
 * the handlers count from 0, the posters from 1 (13 "ad-free" is case 12, 17 "boost changed" is
 * case 16, 18 "to the background" is case 17).
 */
public final class EventCodes {

    private EventCodes() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }

    public static int indexOf(int code) {
        return ordinal(code);
    }
}
