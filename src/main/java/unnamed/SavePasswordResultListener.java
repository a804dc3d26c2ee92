/*
 * Binder interface with a single callback that takes a Status and a SavePasswordResult.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

public interface SavePasswordResultListener extends IInterface {
    void onSavePasswordResult(Status status, SavePasswordResult result);
}
