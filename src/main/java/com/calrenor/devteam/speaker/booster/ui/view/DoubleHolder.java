/*
 * Mutable, serializable box for one double; toString prints it like String.valueOf, e.g. 2.5 gives
 * "2.5".
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;

public final class DoubleHolder implements Serializable {
    public double value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
