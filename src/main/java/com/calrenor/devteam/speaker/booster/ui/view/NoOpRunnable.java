/*
 * Shared Runnable whose run does nothing, for code that requires a Runnable.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
