/*
 * Client-side binder proxy for the express integrity service. Each call writes a Bundle and a
 * callback binder into a parcel and sends it with its own transaction code.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExpressIntegrityServiceProxy extends BinderProxyBase implements ExpressIntegrityService {
    public ExpressIntegrityServiceProxy(IBinder iBinder) {
        // This descriptor string has to match the interface name of the remote service.
        super(iBinder, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
    }

    @Override
    public final void prepareToken(Bundle bundle, IntegrityCallback integrityCallback) throws RemoteException {
        Parcel data = obtainData();
        int marker = ExpressIntegrityConstants.MARKER;
        // A leading 1 marks the parcelable that follows as non-null, which is the standard AIDL
        // way of writing it.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // The callback must also be an IBinder, otherwise this cast throws ClassCastException.
        data.writeStrongBinder((IBinder) integrityCallback);
        // Code 2 selects prepareToken on the remote side.
        transact(2, data);
    }

    @Override
    public final void requestToken(Bundle bundle, IntegrityCallback integrityCallback) throws RemoteException {
        Parcel data = obtainData();
        int marker = ExpressIntegrityConstants.MARKER;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) integrityCallback);
        // Code 3 selects requestToken.
        transact(3, data);
    }
}
