/*
 * Completes a create request's Task from the service reply: the response on a successful status,
 * otherwise an ApiException built from that status.
 */
package unnamed

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource

public class CreateCallback(public val taskCompletionSource: CompletionSource<CreateRestoreCredentialResponse>?) :
  CreateRestoreCredentialCallback.Stub() {
  public override fun onRestoreCredentialCreated(status: Status?, response: CreateRestoreCredentialResponse) {
    // A null status or source throws NullPointerException instead.
    TaskUtil.setResultOrApiException(status!!, response, taskCompletionSource!!)
  }
}
