/*
 * Client side of Room's multi-instance invalidation service over a binder. Each method writes the
 * interface token and its arguments into a Parcel and sends them through remote.transact with
 * transaction code 1, 2 or 3. remote is a public field with no constructor to fill it, so it must
 * be set before any call. The two-way calls read back any remote exception before the result, and
 * every parcel obtained is recycled in a finally block.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

public final class RemoteServiceProxy implements IMultiInstanceInvalidationService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int registerCallback(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcel.writeStrongInterface(callback);
            parcel.writeString(name);
            // Flags 0 make this a blocking call. readException rethrows any exception the service
            // wrote into the reply before the returned int is read.
            this.remote.transact(1, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void unregisterCallback(IMultiInstanceInvalidationCallback callback, int id) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcel.writeStrongInterface(callback);
            parcel.writeInt(id);
            // Code 2 sends the same callback together with the id, and the reply is checked only
            // for an exception.
            this.remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    // One-way call: no reply parcel is read.
    @Override
    public final void broadcastInvalidation(int id, String[] names) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcel.writeInt(id);
            parcel.writeStringArray(names);
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the service,
            // and the reply parcel is null.
            this.remote.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
