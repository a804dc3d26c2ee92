/*
 * Completes a get request's Task from the service reply: the response on a successful status,
 * otherwise an ApiException built from that status.
 */
package unnamed

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource

public class GetCallback(public val taskCompletionSource: CompletionSource<GetRestoreCredentialResponse>?) :
  GetRestoreCredentialCallback.Stub() {
  public override fun onRestoreCredentialRetrieved(status: Status?, response: GetRestoreCredentialResponse) {
    // A null status or source throws NullPointerException instead.
    TaskUtil.setResultOrApiException(status!!, response, taskCompletionSource!!)
  }
}
