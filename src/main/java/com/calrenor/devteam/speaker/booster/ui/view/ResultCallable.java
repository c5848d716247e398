/*
 * Narrows Callable so call() declares no checked exception.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {
    @Override
    T call();
}
