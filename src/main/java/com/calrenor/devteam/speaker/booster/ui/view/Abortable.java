/*
 * Declares a single no-argument, no-result abort() operation for implementing classes to supply.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface Abortable {
    void abort();
}
