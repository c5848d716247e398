/*
 * Timeout hook for a socket: when a timeout is reported it builds a SocketTimeoutException with
 * the message "timeout", and when the timeout fires it closes the socket, logging close failures
 * at WARNING instead of propagating them.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * Timeout that closes the given {@link Socket} when it fires.
 * */
public final class SocketCloseTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketCloseTimeout(Socket socket) {
        KtIntrinsics.checkParameterNotNull(socket, "socket");
        this.socket = socket;
    }

    @Override public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ste = new SocketTimeoutException("timeout");

        if (cause != null) {
            // Keeps the underlying IOException as the cause when there is one.
            ste.initCause(cause);
        }

        return ste;
    }

    @Override public void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            HttpLogger.logger.log(Level.WARNING, KtIntrinsics.concat("Failed to close timed out socket ", socket), e);
        } catch (AssertionError e) {
            // An AssertionError is logged only when Util.isKnownSocketError accepts it; any other
            // is rethrown.
            if (Util.isKnownSocketError(e)) {
                HttpLogger.logger.log(Level.WARNING, KtIntrinsics.concat("Failed to close timed out socket ", socket), e);
            } else {
                throw e;
            }
        }
    }
}
