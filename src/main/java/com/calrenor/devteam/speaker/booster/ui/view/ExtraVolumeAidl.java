/*
 * Binder IPC interface for controlling volume boost. The stub side is a Binder subclass that
 * unpacks incoming Parcels into calls on its own methods. The proxy side packs each call into a
 * Parcel and sends it over an IBinder. Both sides must agree on the descriptor, the transaction
 * codes and the argument order, because the stub reads exactly what the proxy wrote. Every proxy
 * call blocks and rethrows any exception the remote side wrote into the reply.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calrenor.devteam.speaker.booster.service.ExtraVolumeService;

public interface ExtraVolumeAidl extends IInterface {
    void reset() throws RemoteException;

    void setMinVolume(int val) throws RemoteException;

    void setVolume(int val) throws RemoteException;

    void startBoost() throws RemoteException;

    void stopBoost() throws RemoteException;

    abstract class ExtraVolumeStub extends Binder implements ExtraVolumeAidl {
        public static final int DEFAULT_IMPL = 0;
        static final int TRANSACTION_reset = 5;
        static final int TRANSACTION_setMinVolume = 3;
        static final int TRANSACTION_setVolume = 2;
        static final int TRANSACTION_startBoost = 6;
        static final int TRANSACTION_stopBoost = 4;
        /**
         * The proxy writes this token on every call and each stub case checks it. A caller using
         * another descriptor makes enforceInterface throw SecurityException.
         */
        private static final String DESCRIPTOR = "com.calrenor.devteam.speaker.booster.ExtraVolumeAIDL";
        /**
         * Code 1 has no interface or proxy method here; the stub handles it directly.
         */
        static final int TRANSACTION_stopSpeak = 1;

        public ExtraVolumeStub() {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object itself when the binder lives in this
         * process. Otherwise it returns a new ExtraVolumeProxy that marshals each call.
         */
        public static ExtraVolumeAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof ExtraVolumeAidl) ? (ExtraVolumeAidl) iin : new ExtraVolumeProxy(obj);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This is the standard Binder query for the interface name, and it is answered
                // without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_stopSpeak:
                    // Code 1 reads no arguments. It reaches the hosting service by casting this
                    // stub to ExtraVolumeService.BoostBinder, so it works only on that subclass,
                    // where it calls setEnabled(true).
                    data.enforceInterface(DESCRIPTOR);
                    ((ExtraVolumeService.BoostBinder) this).getService().setEnabled(true);
                    // writeNoException marks success, so the proxy's readException returns
                    // normally.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setVolume:
                    data.enforceInterface(DESCRIPTOR);
                    // The int is read right after the token, matching the order in which the
                    // proxy's setVolume writes it.
                    int volume = data.readInt();
                    this.setVolume(volume);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMinVolume:
                    data.enforceInterface(DESCRIPTOR);
                    int min = data.readInt();
                    this.setMinVolume(min);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopBoost:
                    data.enforceInterface(DESCRIPTOR);
                    this.stopBoost();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_reset:
                    data.enforceInterface(DESCRIPTOR);
                    this.reset();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startBoost:
                    data.enforceInterface(DESCRIPTOR);
                    this.startBoost();
                    reply.writeNoException();
                    return true;
            }
            // Codes not listed here fall through to Binder's own onTransact.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client side, which keeps only the remote IBinder and turns each call into one transact.
         */
        public static class ExtraVolumeProxy implements ExtraVolumeAidl {
            public IBinder remote;

            public ExtraVolumeProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void reset() throws RemoteException {
                // Both Parcels come from the system pool and are returned in the finally block,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // The token must come first because the stub's enforceInterface reads it
                    // before any argument.
                    _data.writeInterfaceToken(ExtraVolumeStub.DESCRIPTOR);
                    // Flags 0 makes this a blocking two-way call; reset sends nothing after the
                    // token.
                    if (!this.remote.transact(ExtraVolumeStub.TRANSACTION_reset, _data, _reply, 0)) {
                        int defaultImpl = ExtraVolumeStub.DEFAULT_IMPL;
                    }
                    // Rethrows any exception the stub recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void setMinVolume(int min) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(ExtraVolumeStub.DESCRIPTOR);
                    // The stub reads this single int as min, right after the token.
                    _data.writeInt(min);
                    if (!this.remote.transact(ExtraVolumeStub.TRANSACTION_setMinVolume, _data, _reply, 0)) {
                        int defaultImpl = ExtraVolumeStub.DEFAULT_IMPL;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void setVolume(int val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(ExtraVolumeStub.DESCRIPTOR);
                    _data.writeInt(val);
                    if (!this.remote.transact(ExtraVolumeStub.TRANSACTION_setVolume, _data, _reply, 0)) {
                        int defaultImpl = ExtraVolumeStub.DEFAULT_IMPL;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void startBoost() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(ExtraVolumeStub.DESCRIPTOR);
                    // startBoost and stopBoost send only the token, like reset.
                    if (!this.remote.transact(ExtraVolumeStub.TRANSACTION_startBoost, _data, _reply, 0)) {
                        int defaultImpl = ExtraVolumeStub.DEFAULT_IMPL;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void stopBoost() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(ExtraVolumeStub.DESCRIPTOR);
                    if (!this.remote.transact(ExtraVolumeStub.TRANSACTION_stopBoost, _data, _reply, 0)) {
                        int defaultImpl = ExtraVolumeStub.DEFAULT_IMPL;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
