/*
 * Binder IPC interface with two calls, attachClient and detachClient, each returning an int.
 * Stub.asInterface gives callers the in-process implementation when the binder has one, and a
 * Proxy otherwise. Proxy writes the descriptor token and arguments into a Parcel and sends it with
 * transaction code 1 or 2. On the service side, onTransact reads them back in the same order,
 * calls the abstract method and writes an exception marker followed by the int result.
 */
package com.coloros.ocs.mediaunit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

abstract public interface KaraokeService extends IInterface {
    abstract public int attachClient(IBinder binder, String str) throws RemoteException;

    abstract public int detachClient(String str) throws RemoteException;

    public static abstract class Stub extends Binder implements KaraokeService {

        private static final String DESCRIPTOR = "com.coloros.ocs.mediaunit.IKaraokeService";

        /**
         * A null binder yields null rather than a proxy.
         */
        public static KaraokeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface == null || !(iInterface instanceof KaraokeService)) {
                return new Proxy(binder);
            }
            return (KaraokeService) iInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // These codes must match the ones Proxy passes to transact, or calls reach the wrong
            // method.
            switch (code) {
                case 1:
                    // Throws SecurityException if the caller wrote a different interface token,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int result = attachClient(data.readStrongBinder(), data.readString());
                    // Written before the result because Proxy calls readException first and then
                    // readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    int detachResult = detachClient(data.readString());
                    reply.writeNoException();
                    reply.writeInt(detachResult);
                    return true;
                // Answers the framework's descriptor query without requiring an interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements KaraokeService {

            /**
             * Static fallback used when transact returns false; it stays null unless assigned
             * somewhere, in which case the failed call simply proceeds to read the reply.
             */
            public static KaraokeService defaultImpl;

            private IBinder binder;

            Proxy(IBinder iBinder) {
                binder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public int attachClient(IBinder iBinder, String str) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(iBinder);
                    _data.writeString(str);
                    // transact returns false when the remote side did not handle the code, which
                    // switches to the fallback if one is set.
                    if (!this.binder.transact(1, _data, _reply, 0) && getDefault() != null) {
                        return getDefault().attachClient(iBinder, str);
                    }
                    // Rethrows an exception the remote side wrote in place of a result.
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int detachClient(String str) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(str);
                    if (!this.binder.transact(2, _data, _reply, 0) && getDefault() != null) {
                        return getDefault().detachClient(str);
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        /**
         * Exposes the Proxy fallback; null unless defaultImpl was assigned.
         */
        public static KaraokeService getDefault() {
            return Proxy.defaultImpl;
        }

    }

}
