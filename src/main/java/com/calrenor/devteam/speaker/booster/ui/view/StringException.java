/*
 * MessageBase subtype whose constructor passes one non-null string to super.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public class StringException extends MessageBase {
    public StringException(@NonNull String str) {
        super(str);
    }
}
