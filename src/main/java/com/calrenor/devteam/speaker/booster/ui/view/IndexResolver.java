/*
 * Disposable source queue that also maps one int index to another.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface IndexResolver<T> extends Disposable, SourceQueue {
    int resolveIndex(int n);
}
