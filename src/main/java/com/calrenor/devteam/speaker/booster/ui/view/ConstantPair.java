/*
 * Fixes ValuePair to two non-null strings and allows no further subclassing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public final class ConstantPair extends ValuePair {
    public ConstantPair(@NonNull String value1, @NonNull String value2) {
        super(value1, value2);
    }
}
