/*
 * Receives either a successful result of type T or a failure Throwable.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface Callback2<T> {
    void onError(Throwable th);

    void onSuccess(T t);
}
