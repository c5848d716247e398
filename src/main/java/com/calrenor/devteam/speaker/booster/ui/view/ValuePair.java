/*
 * Holds fixed references to two values of independent types; the objects they point to may still
 * change.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** Two values kept together. */
public class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
