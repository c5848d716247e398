package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Base interface for result callbacks
 *
 * @param <T> Type of result for this callback
 */
public interface ResultCallback2<T> {
    void onResult(T t);
}
