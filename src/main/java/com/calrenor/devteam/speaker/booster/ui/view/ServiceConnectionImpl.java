/*
 * Receives bind and unbind callbacks for owner and logs each one with the component name. It then
 * posts the follow-up work as a task on owner's Handler, so the connection state changes on that
 * Handler's thread rather than inside the callback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {

    public final ServiceBindingManager owner;

    public ServiceConnectionImpl(ServiceBindingManager manager) {
        owner = manager;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        owner.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        owner.getHandler().post(new ServiceConnectedTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        owner.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        owner.getHandler().post(new ServiceDisconnectedTask(this));
    }

}
