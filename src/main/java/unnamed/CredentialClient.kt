/*
 * Declares a client over Google Play services identity-credential requests, with one method per
 * request type: getting, creating, clearing and signalling credential state. Each call returns a
 * Play services Task instead of a direct result, so the outcome is available only once that Task
 * completes.
 */
package unnamed

import com.google.android.gms.identitycredentials.ClearCredentialStateRequest
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.CreateCredentialRequest
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import com.google.android.gms.tasks.Task

internal interface CredentialClient {
    /**
     * Yields a pending handle rather than the credential itself.
     */
    fun getCredential(request: GetCredentialRequest): Task<PendingGetCredentialHandle>

    fun createCredential(request: CreateCredentialRequest): Task<CreateCredentialHandle>

    fun clearCredentialState(request: ClearCredentialStateRequest): Task<ClearCredentialStateResponse>

    fun signalCredentialState(request: SignalCredentialStateRequest): Task<SignalCredentialStateResponse>
}
