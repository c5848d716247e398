/*
 * An IllegalStateException subtype that is built from a message only.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String message) {
        super(message);
    }
}
