/*
 * Collects errors from concurrent sources in one atomic slot until takeError() closes it with the
 * NO_FURTHER_EXCEPTION marker. The first error is stored as is and later ones are nested, so
 * adding A then B yields CompositeException(A, B); after a take, addError returns false and the
 * error is dropped.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {

    public boolean addError(Throwable ex) {
        Throwable current;
        do {
            current = get();
            if (current == StaticExceptions.NO_FURTHER_EXCEPTION) {
                return false;
            }
        } while (!compareAndSet(current, current == null ? ex : new CompositeException(current, ex)));
        return true;
    }

    public Throwable takeError() {
        Throwable current = get();
        Throwable d = StaticExceptions.NO_FURTHER_EXCEPTION;
        return current != d ? getAndSet(d) : current;
    }
}
