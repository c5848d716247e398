/*
 * Unchecked exception that carries a message and, optionally, the cause beneath it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class ViewRuntimeException extends RuntimeException {
    public ViewRuntimeException(String s) {
        super(s);
    }

    public ViewRuntimeException(String s, Throwable e) {
        super(s, e);
    }
}
