/*
 * TwoStringBase subtype whose constructor passes both non-null strings, in order, to its
 * superclass.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public final class TwoStringException extends TwoStringBase {
    public TwoStringException(@NonNull String str, @NonNull String str2) {
        super(str, str2);
    }
}
