/*
 * Unchecked exception that passes its message to RuntimeException unchanged.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}
