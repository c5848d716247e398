/*
 * A stateless singleton Handler.Callback that forwards each message's ConfigChange to every
 * listener in VBEQInstance.configChangeListeners, in the collection's iteration order.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Message;

import com.util.vbeq.VBEQInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The engine handler's callback: hands each change the engine posts to its listeners on the
 * main thread.
 */
public final class ConfigCallback implements Handler.Callback {
    public static final ConfigCallback INSTANCE = new ConfigCallback();

    /**
     * message.obj is cast without a check, so every message sent to this handler must carry a
     * ConfigChange; returning true marks the message as handled, so the Handler's own
     * handleMessage does not run.
     */
    @Override
    public boolean handleMessage(Message message) {
        VBEQInstance.Config.ConfigChange change = (VBEQInstance.Config.ConfigChange) message.obj;
        for (Function1<VBEQInstance.Config.ConfigChange, Unit> listener : VBEQInstance.configChangeListeners) {
            listener.invoke(change);
        }
        return true;
    }
}
