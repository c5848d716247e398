/*
 * Unchecked exception that wraps the first IOException as its cause.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;

public final class RouteFailureException extends RuntimeException {
    public final IOException firstConnectException;
    /**
     * Mutable and starts equal to the first exception, so it is never null after construction
     * unless null was passed.
     */
    public IOException lastConnectException;

    public RouteFailureException(IOException firstConnectException) {
        super(firstConnectException);
        this.firstConnectException = firstConnectException;
        this.lastConnectException = firstConnectException;
    }
}
