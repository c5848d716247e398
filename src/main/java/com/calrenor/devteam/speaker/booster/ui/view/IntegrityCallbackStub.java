/*
 * Binder stub for the Play Integrity express service callback interface. It decodes incoming
 * transactions and dispatches them to the abstract IntegrityCallback methods that subclasses
 * implement.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends BinderStub implements IntegrityCallback {
    public IntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        Object obj;
        // Codes 2 to 5 each carry one Bundle, which is read and then checked for leftover data
        // before dispatch: 2 is the warm-up result, 3 the token result, 4 the standard token
        // result and 5 the dialog result.
        switch (code) {
            case 2:
                obj = ExpressIntegrityConstants.readParcelable(parcel, Bundle.CREATOR);
                ExpressIntegrityConstants.enforceNoDataAvail(parcel);
                onWarmUpResult((Bundle) obj);
                return true;
            case 3:
                obj = ExpressIntegrityConstants.readParcelable(parcel, Bundle.CREATOR);
                ExpressIntegrityConstants.enforceNoDataAvail(parcel);
                onTokenResult((Bundle) obj);
                return true;
            case 4:
                obj = ExpressIntegrityConstants.readParcelable(parcel, Bundle.CREATOR);
                ExpressIntegrityConstants.enforceNoDataAvail(parcel);
                onStandardTokenResult((Bundle) obj);
                return true;
            case 5:
                obj = ExpressIntegrityConstants.readParcelable(parcel, Bundle.CREATOR);
                ExpressIntegrityConstants.enforceNoDataAvail(parcel);
                onDialogResult((Bundle) obj);
                return true;
            default:
                // Any other code returns false to report the transaction as unhandled.
                return false;
        }
    }
}
