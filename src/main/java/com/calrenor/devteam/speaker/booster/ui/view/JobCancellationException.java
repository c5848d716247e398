/*
 * Cancellation exception tied to a CancellableJob. Equality and hashing use message, job and
 * cause, it keeps no stack trace, and its string form appends the job.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient CancellableJob job;

    public JobCancellationException(String message, Throwable cause, CancellableJob job) {
        super(message);
        this.job = job;
        // initCause is only called with a real cause; otherwise getCause stays null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof JobCancellationException) && Checks.areEqual(((JobCancellationException) obj).getMessage(), getMessage()) && Checks.areEqual(((JobCancellationException) obj).job, this.job) && Checks.areEqual(((JobCancellationException) obj).getCause(), getCause());
        }
        return true;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Records an empty stack trace instead of walking the stack, which keeps creating these
        // exceptions cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        String message = getMessage();
        Checks.checkNotNull(message);
        // Requires a non-null message and job, or this throws. The result is (message*31 + job)*31
        // + cause hash, with 0 for a null cause; for example, hashes 1, 2 and no cause give
        // (31+2)*31 = 1023.
        int hashCode = ((message.hashCode() * 31) + this.job.hashCode()) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
