// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Receives the result of an ad load. */
public interface ResultHandler<T> extends LoadResultHandler {
    void onResult(T result);
}
