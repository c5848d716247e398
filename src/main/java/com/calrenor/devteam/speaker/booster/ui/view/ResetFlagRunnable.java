/*
 * Runnable that clears the controller's active flag, but only when it is both active and finished.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class ResetFlagRunnable implements Runnable {
    public final ControllerState state;

    public ResetFlagRunnable(ControllerState controllerState) {
        this.state = controllerState;
    }

    @Override
    public final void run() {
        ControllerState controllerState = this.state;
        // If either flag is false, the state is left unchanged.
        if (controllerState.active && controllerState.finished) {
            controllerState.active = false;
        }
    }
}
