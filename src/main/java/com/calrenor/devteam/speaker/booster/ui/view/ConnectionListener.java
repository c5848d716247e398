/*
 * A BaseListener with one extra callback, onResult, that takes no arguments.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface ConnectionListener extends BaseListener {
    void onResult();
}
