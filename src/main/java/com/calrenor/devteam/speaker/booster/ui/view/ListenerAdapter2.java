/*
 * Adapts a SmallFloatingWindow dismissal: onFinished asks the floating window controller to remove
 * its mini window.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class ListenerAdapter2 implements SmallFloatingWindow.DismissListener {

    public final FloatingWindowController controller;

    public ListenerAdapter2(FloatingWindowController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinished() {
        controller.removeMiniWindow();
    }
}
