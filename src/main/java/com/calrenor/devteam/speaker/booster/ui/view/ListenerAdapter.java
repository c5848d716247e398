/*
 * Session.Callback implementation that only stores the CallbackHost it was given in delegate.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class ListenerAdapter implements Session.Callback
{
    public final CallbackHost delegate;

    public ListenerAdapter(CallbackHost host)
    {
        this.delegate = host;
    }
}
