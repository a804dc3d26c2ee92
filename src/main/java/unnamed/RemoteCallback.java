/*
 * Completion callback with separate paths for success and for a RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteCallback {

    void onComplete();

    void onRemoteException(RemoteException remoteException);

}
