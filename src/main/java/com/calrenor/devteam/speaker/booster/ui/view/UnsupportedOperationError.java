/*
 * Error whose message is set only when the lowest bit of mask is on; otherwise the message is null
 * and the message argument is ignored.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class UnsupportedOperationError extends Error {
    public UnsupportedOperationError(String message, int mask) {
        super((mask & 1) != 0 ? "An operation is not implemented." : null);
    }
}
