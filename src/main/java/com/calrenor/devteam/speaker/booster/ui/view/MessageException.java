/*
 * Exception type that only passes its non-null message to MessageBase.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public class MessageException extends MessageBase {
    public MessageException(@NonNull String str) {
        super(str);
    }
}
