/*
 * Completes a clear request's Task from the service reply: the cleared flag on a successful
 * status, otherwise an ApiException.
 */
package unnamed

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource

public class ClearCallback(public val taskCompletionSource: CompletionSource<Boolean>?) :
  ClearRestoreCredentialCallback.Stub() {
  public override fun onRestoreCredentialCleared(status: Status?, cleared: Boolean) {
    // A null status or source throws NullPointerException here.
    TaskUtil.setResultOrApiException(status!!, cleared, taskCompletionSource!!)
  }
}
