package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.room.IMultiInstanceInvalidationService;

/**
 * Room's multi-instance invalidation service as seen from a client process (RemoteServiceProxy talks to it): b registers
 * a callback under a database name and gives the client id, c unregisters it, d tells the other instances which tables
 * the client changed. The token is Room's, so the remote side is Room's own service.
 */
public interface tt0 extends IInterface {
    String b = IMultiInstanceInvalidationService.DESCRIPTOR;

    int b(rt0 callback, String name) throws RemoteException;

    void c(rt0 callback, int id) throws RemoteException;

    void d(String[] names, int id) throws RemoteException;
}
