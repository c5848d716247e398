/*
 * Immutable pair of two strings, stored as a BaseEntry and tagged with ContinuationMarker.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class StringPair extends BaseEntry implements ContinuationMarker {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
