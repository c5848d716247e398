package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Exception thrown when a service bind attempt fails.
 */
public final class ServiceBindException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it; the message is fixed.
     */
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
