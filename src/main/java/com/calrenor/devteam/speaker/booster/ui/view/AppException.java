/*
 * Subclass of BaseAppException that passes its message string straight up.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class AppException extends BaseAppException {
    public AppException(String exception) {
        super(exception);
    }
}
