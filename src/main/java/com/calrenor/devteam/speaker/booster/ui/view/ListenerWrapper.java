package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Removes the remove zone once it has faded out after a drop.
 */
public class ListenerWrapper implements RemoveFloatingWindow.OnAnimationEndListener {
    public final FloatingWindowController wrapped;

    public ListenerWrapper(FloatingWindowController wrappedController) {
        this.wrapped = wrappedController;
    }

    @Override
    public void onFinished() {
        wrapped.removePanelWindow();
    }
}
