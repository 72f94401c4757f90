/*
 * Base for binder client stubs. createParcel starts a request with the interface token, and the
 * two transact methods send it synchronously and turn remote failures into runtime exceptions.
 * They differ in ownership: transact recycles both parcels, while transactForResult recycles the
 * request but hands the reply to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface named descriptor.
 */
public abstract class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    /** Tag given by the subclass. */
    public final int kind;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /** A new parcel that starts with the interface token. */
    public final Parcel createParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends data with code, checks the reply for an exception, and recycles both. */
    public final void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a blocking two-way call, so the reply is filled in by the time it
            // returns.
            this.remote.transact(code, data, reply, 0);
            // Rethrows, on this side, any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RemoteException e) {
            // RemoteException is checked, so it is rethrown as a RuntimeException to keep the
            // method free of a throws clause.
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Sends data with code and returns the reply, which the caller recycles. */
    public final Parcel transactForResult(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // The reply is recycled on every failure path because the caller never receives it.
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } finally {
            // The request is always recycled, so callers must not reuse data after either
            // transact.
            data.recycle();
        }
    }
}
