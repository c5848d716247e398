/*
 * Shared sentinel Throwable that marks that no further exceptions follow.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class StaticExceptions {
    public static final Throwable NO_FURTHER_EXCEPTION = new NoFurtherException();

    public static final class NoFurtherException extends Throwable {
        public NoFurtherException() {
            super("No further exceptions");
        }

        /**
         * Returns itself without capturing a stack trace, which keeps the static instance cheap to
         * create.
         */
        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }
}
