/*
 * Releases one pending call on a shared service binding while holding connection.lock, and unbinds
 * only when no other call still needs the binding.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class ServiceUnbindTask extends ServiceTask {

    public final ServiceBindingManager connection;

    public ServiceUnbindTask(ServiceBindingManager manager) {
        connection = manager;
    }

    @Override
    public final void execute() {
        synchronized (this.connection.lock) {
            // With 2 pending calls the count drops to 1 and the binding stays open. With 1 it
            // drops to 0 and unbinding follows. At 0 nothing is decremented.
            if (this.connection.pendingCalls.get() > 0 && this.connection.pendingCalls.decrementAndGet() > 0) {
                this.connection.logger.debug("Leaving the connection open for other ongoing calls.");
                return;
            }

            if (this.connection.service != null) {
                this.connection.logger.debug("Unbind from service.");
                this.connection.context.unbindService(this.connection.serviceConnection);
                this.connection.bound = false;
                this.connection.service = null;
                this.connection.serviceConnection = null;
            }

            // finishUnbind runs even when no service was bound.
            this.connection.finishUnbind();
        }
    }

}
