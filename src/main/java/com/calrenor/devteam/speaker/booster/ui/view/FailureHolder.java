/*
 * Abstract holder whose subclasses supply the Throwable that describes a failure.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public abstract class FailureHolder {

    public abstract Throwable getThrowable();
}
