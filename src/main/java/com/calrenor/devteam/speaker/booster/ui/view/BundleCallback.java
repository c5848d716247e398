/*
 * Binder interface that delivers a Bundle to a callback, which may throw RemoteException.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {

    void onCallback(Bundle data) throws RemoteException;
}
