/*
 * Declares a Binder interface with no methods beyond IInterface: Stub is an abstract Binder
 * implementing it, and Stub.Proxy keeps an IBinder and returns that same object from asBinder.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceInterface extends IInterface {

    public abstract class Stub extends Binder implements ServiceInterface {

        public static final int TRANSACTION_CODE = 0;

        public static class Proxy implements ServiceInterface {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
