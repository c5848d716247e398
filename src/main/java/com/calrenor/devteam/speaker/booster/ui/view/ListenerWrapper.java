package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Holds the controller it was built with; no listener callback is overridden here.
 */
public class ListenerWrapper implements RemoveFloatingWindow.OnAnimationEndListener {
    public final FloatingWindowController wrapped;

    public ListenerWrapper(FloatingWindowController wrappedController) {
        this.wrapped = wrappedController;
    }
}
