/*
 * MessageBase subclass that passes its non-null message straight to the parent.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public class MessageWrapper extends MessageBase {
    public MessageWrapper(@NonNull String message) {
        super(message);
    }
}
