/*
 * Holds DEFAULT_VALUE, set to 0 in a static block, so javac does not inline it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
