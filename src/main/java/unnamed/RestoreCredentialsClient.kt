package unnamed

import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse
import com.google.android.gms.common.api.Api
import com.google.android.gms.tasks.Task

/**
 * Client interface for Auth Restore Credentials APIs.
 */
interface RestoreCredentialsClient : com.google.android.gms.common.api.c<Api.a.c> {
  /**
   * Clears the restore credentials for the given request.
   *
   * @param clearRestoreCredentialRequest the request describing the credentials to be cleared
   * @return a [Task] that will be resolved with a Boolean result.
   */
  fun clearRestoreCredential(
    clearRestoreCredentialRequest: ClearRestoreCredentialRequest?
  ): Task<Boolean>

  /**
   * Gets the restore credentials for the given request.
   *
   * @param getRestoreCredentialRequest the request describing the credentials to get
   * @return a [Task] that will be resolved with a [GetRestoreCredentialResponse] result.
   */
  fun getRestoreCredential(
    getRestoreCredentialRequest: GetRestoreCredentialRequest?
  ): Task<GetRestoreCredentialResponse>

  /**
   * Creates or updates the restore credentials for the given request.
   *
   * @param createRestoreCredentialRequest the request containing the credential to be created
   * @return a [Task] that will be resolved with a [CreateRestoreCredentialResponse] result.
   */
  fun createRestoreCredential(
    createRestoreCredentialRequest: CreateRestoreCredentialRequest?
  ): Task<CreateRestoreCredentialResponse>
}
