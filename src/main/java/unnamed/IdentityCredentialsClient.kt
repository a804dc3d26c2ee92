/*
 * Exposes four credential operations as Google Play services Tasks: get, create, clear state and
 * signal state. Each public method builds a TaskApiCall that declares a feature and a method key.
 * When that call runs with a CredentialClientImpl, it hands off to the matching do* helper. The
 * helper wraps the TaskCompletionSource in a per-operation callback and invokes the client's
 * service with the request and a CallerInfo. The service's answer through that callback decides
 * whether the returned Task succeeds with the result or fails.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.identitycredentials.ClearCredentialStateRequest
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.CreateCredentialRequest
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.common.api.internal.StatusCallback
import android.telecom.CallerInfo
import android.net.connectivity.org.chromium.base.Features

/**
 * The constructor passes the companion's api with no options and default settings, so every
 * instance shares one Api definition.
 */
class IdentityCredentialsClient(context: Context) :
    GoogleApi<Api.ApiOptions.NoOptions>(context, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS),
    CredentialClient {

    /**
     * Returns a pending Task at once, which completes only when the service invokes
     * GetCredentialCallback.onGetCredential. Each operation sets its own method key: 32701 here,
     * then 32704, 32708 and 32709 below.
     */
    override fun getCredential(request: GetCredentialRequest): Task<PendingGetCredentialHandle> {
        // The built call goes to u, whereas the other three operations pass theirs to y.
        return u(
            TaskApiCall.builder<CredentialClientImpl, PendingGetCredentialHandle>()
                .setFeatures(Features.GET_CREDENTIAL)
                .run { client: CredentialClientImpl, completionSource: TaskCompletionSource<PendingGetCredentialHandle> ->
                    doGetCredential(
                        request,
                        client,
                        completionSource
                    )
                }
                .setMethodKey(32701)
                .build()
        )
    }

    /**
     * Follows the same flow as getCredential, but the Task completes through
     * CreateCredentialCallback.onCreateCredential.
     */
    override fun createCredential(request: CreateCredentialRequest): Task<CreateCredentialHandle> {
        return y(
            TaskApiCall.builder<CredentialClientImpl, CreateCredentialHandle>()
                .setFeatures(Features.CREATE_CREDENTIAL)
                .run { client: CredentialClientImpl, completionSource: TaskCompletionSource<CreateCredentialHandle> ->
                    doCreateCredential(
                        request,
                        client,
                        completionSource
                    )
                }
                .setMethodKey(32704)
                .build()
        )
    }

    /**
     * The Task type is nullable, so a successful status with a null response completes the Task
     * with null.
     */
    override fun clearCredentialState(request: ClearCredentialStateRequest): Task<ClearCredentialStateResponse?> {
        return y(
            TaskApiCall.builder<CredentialClientImpl, ClearCredentialStateResponse?>()
                .setFeatures(Features.CLEAR_CREDENTIAL_STATE)
                .run { client: CredentialClientImpl, completionSource: TaskCompletionSource<ClearCredentialStateResponse?> ->
                    doClearCredentialState(
                        request,
                        client,
                        completionSource
                    )
                }
                .setMethodKey(32708)
                .build()
        )
    }

    /**
     * Mirrors clearCredentialState, including the nullable result, but uses its own feature, key
     * and callback.
     */
    override fun signalCredentialState(request: SignalCredentialStateRequest): Task<SignalCredentialStateResponse?> {
        return y(
            TaskApiCall.builder<CredentialClientImpl, SignalCredentialStateResponse?>()
                .setFeatures(Features.SIGNAL_CREDENTIAL_STATE)
                .run { client: CredentialClientImpl, completionSource: TaskCompletionSource<SignalCredentialStateResponse?> ->
                    doSignalCredentialState(
                        request,
                        client,
                        completionSource
                    )
                }
                .setMethodKey(32709)
                .build()
        )
    }

    /**
     * Adapts the service's status-plus-result reply to the Task. setResultOrApiException completes
     * completionSource with pendingHandle when the status is successful, and fails it with an
     * ApiException otherwise.
     */
    class GetCredentialCallback(
        private val completionSource: TaskCompletionSource<PendingGetCredentialHandle>
    ) : StatusCallback() {

        override fun onGetCredential(
            status: Status,
            pendingHandle: PendingGetCredentialHandle?
        ) {
            TaskUtil.setResultOrApiException(status, pendingHandle, completionSource)
        }
    }

    /**
     * Uses the same adaptation as GetCredentialCallback but overrides only onCreateCredential, so
     * it serves only createCredential calls.
     */
    class CreateCredentialCallback(
        private val completionSource: TaskCompletionSource<CreateCredentialHandle>
    ) : StatusCallback() {

        override fun onCreateCredential(
            status: Status,
            createCredentialHandle: CreateCredentialHandle?
        ) {
            TaskUtil.setResultOrApiException(status, createCredentialHandle, completionSource)
        }
    }

    /**
     * Completes the clear Task, and a null response with a success status becomes a null result.
     */
    class ClearCredentialStateCallback(
        private val completionSource: TaskCompletionSource<ClearCredentialStateResponse?>
    ) : StatusCallback() {

        override fun onClearCredentialState(
            status: Status,
            clearCredentialStateResponse: ClearCredentialStateResponse?
        ) {
            TaskUtil.setResultOrApiException(status, clearCredentialStateResponse, completionSource)
        }
    }

    /**
     * Completes the signal Task the same way, through onSignalCredentialState.
     */
    class SignalCredentialStateCallback(
        private val completionSource: TaskCompletionSource<SignalCredentialStateResponse?>
    ) : StatusCallback() {

        override fun onSignalCredentialState(
            status: Status,
            signalCredentialStateResponse: SignalCredentialStateResponse?
        ) {
            TaskUtil.setResultOrApiException(status, signalCredentialStateResponse, completionSource)
        }
    }

    companion object {
        /**
         * Identifies the CredentialClientImpl type within GoogleApi and is shared by every
         * instance of this client.
         */
        private val clientKey = Api.ClientKey<CredentialClientImpl>()

        /**
         * Builds the CredentialClientImpl that the do* helpers receive. apiOptions is not
         * forwarded because NoOptions carries nothing.
         */
        private val clientBuilder: Api.AbstractClientBuilder<CredentialClientImpl, Api.ApiOptions.NoOptions> =
            object : Api.AbstractClientBuilder<CredentialClientImpl, Api.ApiOptions.NoOptions>() {
                override fun buildClient(
                    context: Context,
                    looper: Looper,
                    commonSettings: ClientSettings,
                    apiOptions: Api.ApiOptions.NoOptions,
                    connectedListener: ConnectionCallbacks,
                    connectionFailedListener: OnConnectionFailedListener
                ): CredentialClientImpl {
                    return CredentialClientImpl(
                        context,
                        looper,
                        commonSettings,
                        connectedListener,
                        connectionFailedListener
                    )
                }
            }

        /**
         * Must stay after clientKey and clientBuilder, because companion properties initialize in
         * declaration order and api reads both of them.
         */
        private val api: Api<Api.ApiOptions.NoOptions> =
            Api("IdentityCredentials.API", clientBuilder, clientKey)

        /**
         * Creates the callback that will complete the Task, then calls the client's service with
         * the request and a CallerInfo. The Task's outcome arrives only through that callback,
         * never from this method's return.
         */
        private fun doGetCredential(
            request: GetCredentialRequest,
            client: CredentialClientImpl,
            completionSource: TaskCompletionSource<PendingGetCredentialHandle>
        ) {
            val callback = GetCredentialCallback(completionSource)
            val service = client.service
            // CallerInfo is rebuilt from the client's context on every call rather than stored.
            val callerInfo = CallerInfo.of(client.context)
            service.getCredential(callback, request, callerInfo)
        }

        /**
         * Uses the same steps as doGetCredential, wired to CreateCredentialCallback and
         * service.createCredential.
         */
        private fun doCreateCredential(
            request: CreateCredentialRequest,
            client: CredentialClientImpl,
            completionSource: TaskCompletionSource<CreateCredentialHandle>
        ) {
            val callback = CreateCredentialCallback(completionSource)
            val service = client.service
            val callerInfo = CallerInfo.of(client.context)
            service.createCredential(callback, request, callerInfo)
        }

        /**
         * Uses the same steps as doGetCredential, wired to ClearCredentialStateCallback and
         * service.clearCredentialState.
         */
        private fun doClearCredentialState(
            request: ClearCredentialStateRequest,
            client: CredentialClientImpl,
            completionSource: TaskCompletionSource<ClearCredentialStateResponse?>
        ) {
            val callback = ClearCredentialStateCallback(completionSource)
            val service = client.service
            val callerInfo = CallerInfo.of(client.context)
            service.clearCredentialState(callback, request, callerInfo)
        }

        /**
         * Uses the same steps as doGetCredential, wired to SignalCredentialStateCallback and
         * service.signalCredentialState.
         */
        private fun doSignalCredentialState(
            request: SignalCredentialStateRequest,
            client: CredentialClientImpl,
            completionSource: TaskCompletionSource<SignalCredentialStateResponse?>
        ) {
            val callback = SignalCredentialStateCallback(completionSource)
            val service = client.service
            val callerInfo = CallerInfo.of(client.context)
            service.signalCredentialState(callback, request, callerInfo)
        }
    }
}
