/*
 * Callbacks for a subscription's Disposable, its success value of type T, or a Throwable.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface SingleObserver<T> {
    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
