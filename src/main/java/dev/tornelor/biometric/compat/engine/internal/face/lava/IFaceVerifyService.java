/*
 * Binder interface for a remote face-verify service, with a no-op Default, a Stub that receives
 * calls and a Proxy that sends them. A client turns an IBinder into this interface with
 * Stub.asInterface. It registers a callback, then starts and stops verification, then unregisters
 * the callback. Each call becomes a numbered transaction carrying the descriptor as an interface
 * token. Stub.onTransact checks that token and dispatches on the same numbers the Proxy sends.
 */
package dev.tornelor.biometric.compat.engine.internal.face.lava;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFaceVerifyService extends IInterface {

    /**
     * Both sides must agree on this string. Proxy writes it as the token and Stub checks it, and
     * both repeat the literal instead of reading this constant, so a change must reach every copy.
     */
    String DESCRIPTOR = "dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService";


    /**
     * The callback travels as a Binder; the remote side receives it rebuilt through
     * IFaceVerifyServiceCallback.Stub.asInterface.
     */
    void registerCallback(IFaceVerifyServiceCallback iCallback) throws RemoteException;

    void startVerify() throws RemoteException;

    void stopVerify() throws RemoteException;

    void unregisterCallback(IFaceVerifyServiceCallback iCallback) throws RemoteException;

    /**
     * Every method returns without effect and asBinder returns null, so an instance stands for the
     * interface locally but has no Binder to pass to another process.
     */
    class Default implements IFaceVerifyService {
        @Override
        public void registerCallback(IFaceVerifyServiceCallback iCallback) throws RemoteException {

        }

        @Override
        public void startVerify() throws RemoteException {

        }

        @Override
        public void stopVerify() throws RemoteException {

        }

        @Override
        public void unregisterCallback(IFaceVerifyServiceCallback iCallback) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Server side: a subclass implements the four operations, and incoming transactions reach them
     * through onTransact.
     */
    public abstract static class Stub extends Binder implements IFaceVerifyService {
        /**
         * These codes must equal the literal numbers Proxy passes to transact. unregisterCallback
         * is 1, and register, start and stop use 2, 3 and 4.
         */
        static final int TRANSACTION_registerCallback = 2;
        static final int TRANSACTION_startVerify = 3;
        static final int TRANSACTION_stopVerify = 4;
        static final int TRANSACTION_unregisterCallback = 1;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // find it when caller and service share a process.
            this.attachInterface(this, "dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService");
        }

        /**
         * A null binder yields null. A local object implementing the interface is returned
         * directly, so calls skip parceling; any other binder is wrapped in a new Proxy.
         */
        public static IFaceVerifyService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService");
            if (iInterface != null && iInterface instanceof IFaceVerifyService) {
                return (IFaceVerifyService) iInterface;
            }
            return new Proxy(iBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
            // Only codes from 1 through 16777215 have their token checked. enforceInterface throws
            // if the caller wrote a different descriptor, so mismatched clients are rejected
            // before dispatch.
            if (n >= 1 && n <= 16777215) {
                parcel.enforceInterface("dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService");
            }
            // This code lies outside the checked range and is answered by writing the descriptor
            // into the reply.
            if (n != 1598968902) {
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            if (n != 4) {
                                // Unrecognised codes fall through to Binder's own handling, which
                                // decides the return value.
                                return super.onTransact(n, parcel, parcel2, n2);
                            }
                            this.stopVerify();
                            parcel2.writeNoException();
                            return true;
                        }
                        this.startVerify();
                        parcel2.writeNoException();
                        return true;
                    }
                    // A null strong binder becomes a null callback, which is passed on unchanged.
                    this.registerCallback(IFaceVerifyServiceCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                }
                this.unregisterCallback(IFaceVerifyServiceCallback.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            parcel2.writeString("dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService");
            return true;
        }

        /**
         * Client side: each method packs its arguments, sends a blocking transaction to mRemote
         * and unpacks the reply.
         */
        public static class Proxy implements IFaceVerifyService {
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService";
            }

            @Override
            public void registerCallback(IFaceVerifyServiceCallback iCallback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    // The token must come first because onTransact calls enforceInterface before
                    // reading any argument.
                    parcel.writeInterfaceToken("dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService");
                    parcel.writeStrongInterface(iCallback);
                    // Flag 0 makes the call wait for the reply. readException then rethrows any
                    // exception the service wrote, instead of returning normally.
                    this.mRemote.transact(2, parcel, parcel2, 0);
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void startVerify() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService");
                    this.mRemote.transact(3, parcel, parcel2, 0);
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void stopVerify() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService");
                    this.mRemote.transact(4, parcel, parcel2, 0);
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void unregisterCallback(IFaceVerifyServiceCallback iCallback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("dev.tornelor.biometric.compat.engine.internal.face.lava.IFaceVerifyService");
                    parcel.writeStrongInterface(iCallback);
                    this.mRemote.transact(1, parcel, parcel2, 0);
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }
    }

}
