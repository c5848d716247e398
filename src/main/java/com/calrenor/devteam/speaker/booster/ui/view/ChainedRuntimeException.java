/*
 * Unchecked exception that carries a message and its cause and adds nothing else.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class ChainedRuntimeException extends RuntimeException {
    public ChainedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
