/*
 * A one-shot listener: it unregisters itself on the first attach, then passes the window and the
 * view to DeviceUtils.setDisplayCutoutMode.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;
import android.view.Window;

/** Applies the display-cutout mode once the decor view is attached, then stops listening. */
public final class CutoutAttachListener implements View.OnAttachStateChangeListener {
    public final Window window;

    public CutoutAttachListener(Window window) {
        this.window = window;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Removing the listener first keeps a later reattach of the same view from applying the
        // mode again.
        view.removeOnAttachStateChangeListener(this);
        DeviceUtils.setDisplayCutoutMode(window, view);
    }

    /**
     * Detach needs no action; the method exists because the interface requires it.
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
