/*
 * Base Binder for an IPC interface. It registers itself under the given descriptor, checks each
 * incoming call, and routes calls to onTransactInternal, which subclasses override.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean onTransactInternal(int what, Parcel from, Parcel to, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int what, Parcel from, Parcel to, int flags) throws RemoteException {
        // Codes above 0xFFFFFF (IBinder.LAST_CALL_TRANSACTION) are system transactions. Binder's
        // default handling gets them first, and they fall through only when it does not handle
        // them.
        if (what > 16_777_215) {
            if (super.onTransact(what, from, to, flags)) {
                return true;
            }
        } else {
            // User codes must carry this interface's token, or enforceInterface throws
            // SecurityException.
            from.enforceInterface(getInterfaceDescriptor());
        }
        return onTransactInternal(what, from, to, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
