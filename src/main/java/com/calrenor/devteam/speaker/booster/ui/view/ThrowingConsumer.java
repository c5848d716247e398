/*
 * Consumer whose accept may throw any checked exception to its caller.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface ThrowingConsumer<T> {

    void accept(T t) throws Exception;
}
