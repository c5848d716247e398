/*
 * Two enum constants that both implement dispose as a call that does nothing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public enum EmptyDisposable implements DisposableHandle {
    INSTANCE,
    NEVER;

    @Override
    public void dispose() {
    }
}
