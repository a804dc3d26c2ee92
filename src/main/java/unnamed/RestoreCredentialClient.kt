/*
 * Creates, fetches and clears restore credentials through a Google Play services connection. Each
 * public method builds a TaskApiCall whose run block hands the request and the
 * TaskCompletionSource to a companion invoker. That invoker wraps the source in the matching
 * callback and calls the bound service, and the callback later completes the Task that the method
 * returned. The companion holds the API descriptor given to the superclass, its client key, and
 * the builder that creates each RestoreCredentialService.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource

public class RestoreCredentialClient(context: Context) :
  GoogleApi<Api.ApiOptions.NoOptions>(
    context,
    API,
    Api.ApiOptions.NO_OPTIONS,
    GoogleApi.Settings.DEFAULT_SETTINGS,
  ),
  RestoreCredentialsClient {
  override fun clearRestoreCredential(request: ClearRestoreCredentialRequest?): Task<Boolean> {
    // Each method declares the feature it requires, a run block that forwards to the matching
    // companion invoker, and a method key: 1693 for create, 1694 for clear, 1695 for get.
    val builder =
      TaskApiCall.builder<RestoreCredentialService, Boolean>()
        .setFeatures(RestoreCredentialFeatures.CLEAR_RESTORE_CREDENTIAL)
        .run { client, source -> invokeClear(request!!, client, source) }
        .setMethodKey(1694)
        .build()

    val result = u(builder)

    return result
  }

  override fun getRestoreCredential(
    request: GetRestoreCredentialRequest?
  ): Task<GetRestoreCredentialResponse> {
    val builder =
      TaskApiCall.builder<RestoreCredentialService, GetRestoreCredentialResponse>()
        .setFeatures(RestoreCredentialFeatures.GET_RESTORE_CREDENTIAL)
        .run { client, source -> invokeGet(request!!, client, source) }
        .setMethodKey(1695)
        .build()

    val result = u(builder)

    return result
  }

  override fun createRestoreCredential(
    request: CreateRestoreCredentialRequest?
  ): Task<CreateRestoreCredentialResponse> {
    val builder =
      TaskApiCall.builder<RestoreCredentialService, CreateRestoreCredentialResponse>()
        .setFeatures(RestoreCredentialFeatures.CREATE_RESTORE_CREDENTIAL)
        .run { client, source -> invokeCreate(request!!, client, source) }
        .setMethodKey(1693)
        .build()

    val result = u(builder)

    return result
  }

  public companion object {
    /**
     * Wraps source in ClearCallback, so the service's later reply completes the Task that
     * clearRestoreCredential returned.
     */
    public fun invokeClear(
      request: ClearRestoreCredentialRequest,
      client: RestoreCredentialService?,
      source: CompletionSource<Boolean>?,
    ) {
      val callback = ClearCallback(source)
      // client!! throws if the connection passed in is null.
      client!!.getService().clearRestoreCredential(request, callback)
    }

    public fun invokeCreate(
      request: CreateRestoreCredentialRequest,
      client: RestoreCredentialService?,
      source: CompletionSource<CreateRestoreCredentialResponse>?,
    ) {
      val callback = CreateCallback(source)
      client!!.getService().createRestoreCredential(request, callback)
    }

    public fun invokeGet(
      request: GetRestoreCredentialRequest,
      client: RestoreCredentialService?,
      source: CompletionSource<GetRestoreCredentialResponse>?,
    ) {
      val callback = GetCallback(source)
      client!!.getService().getRestoreCredential(request, callback)
    }

    /**
     * Links API to the clients that clientBuilder creates.
     */
    public val clientKey: Api.ClientKey<RestoreCredentialService> = Api.ClientKey()

    public val clientBuilder:
      Api.AbstractClientBuilder<RestoreCredentialService, Api.ApiOptions.NoOptions> =
      object : Api.AbstractClientBuilder<RestoreCredentialService, Api.ApiOptions.NoOptions>() {
        // apiOptions is not passed on, because this API takes NoOptions.
        override fun buildClient(
          context: Context,
          looper: Looper,
          commonSettings: ClientSettings,
          apiOptions: Api.ApiOptions.NoOptions,
          connectedListener: ConnectionCallbacks,
          connectionFailedListener: OnConnectionFailedListener,
        ): RestoreCredentialService =
          RestoreCredentialService(
            context,
            looper,
            commonSettings,
            connectedListener,
            connectionFailedListener,
          )
      }

    /**
     * Declared after clientKey and clientBuilder, so both are already set when Api is built;
     * moving it above them would pass null.
     */
    public val API: Api<Api.ApiOptions.NoOptions> =
      Api("RestoreCredential.API", clientBuilder, clientKey)
  }
}
