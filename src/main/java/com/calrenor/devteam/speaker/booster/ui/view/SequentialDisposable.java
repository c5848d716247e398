/*
 * Atomic holder whose dispose goes through DisposableHelper, so the held Disposable can be swapped
 * or disposed from any thread.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicReference;

/** A slot for the current Disposable of a subscription (the scheduled task). */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
