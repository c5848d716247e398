/*
 * Turns a failure from waiting on a lock into a LockAcquireException carrying a timeout message.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class LockTimeoutMapper implements LockHelper.Mapper {
    public static final LockTimeoutMapper INSTANCE = new LockTimeoutMapper();

    @Override
    public final Object apply(Object obj) {
        // The input must be a Throwable, otherwise the cast throws ClassCastException; it becomes
        // the new exception's cause.
        Throwable e = (Throwable) obj;
        LockOption defaultOption = LockHelper.DEFAULT_OPTION;
        // apply never returns normally.
        throw new LockAcquireException("Timed out while trying to acquire the lock.", e);
    }
}
