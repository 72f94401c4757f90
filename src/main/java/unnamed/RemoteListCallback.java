/*
 * Binder-backed callback that receives a list; calls may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteListCallback extends IInterface {
    void deliverList(List list) throws RemoteException;
}
