/*
 * Registers the device's push token with the backend by sending a GraphQL mutation. The query
 * combines the token with the Firebase notification target and with the OS version, app version
 * and device name from the build config. It is sent with the current user's auth token. When the
 * backend reports a newly created device with an id, that id is saved on User, where
 * DeletePushDevice later reads it.
 */
package se.torlenor.android.pushnotifications.interactors

import androidx.annotation.VisibleForTesting
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.pushnotifications.network.CreatePushDeviceMutation
import se.torlenor.android.pushnotifications.network.CreatePushDeviceVariables
import se.torlenor.android.pushnotifications.network.PushDeviceService
import se.torlenor.android.pushnotifications.network.dtos.CreatePushDeviceResult
import se.torlenor.android.pushnotifications.repository.FirebaseMessagingRepository
import javax.inject.Inject

class CreatePushDevice @Inject constructor(
    private val user: User,
    private val pushDeviceService: PushDeviceService,
    private val graphQlHelper: GraphQlHelper,
    private val buildConfigProvider: TorlenorBuildConfigProvider,
    private val firebaseMessagingRepository: FirebaseMessagingRepository) {

    /**
     * Exposed for tests so the built variables can be checked without a network call. The
     * arguments are positional, so their order must match CreatePushDeviceVariables' constructor.
     */
    @VisibleForTesting
    fun getCreatePushDeviceQuery(pushToken: String): GraphQlQuery<CreatePushDeviceVariables> {
        return GraphQlQuery(
            graphQlHelper.createPushDevice,
            CreatePushDeviceVariables(
                pushToken,
                firebaseMessagingRepository.notificationTarget(),
                buildConfigProvider.osVersion,
                buildConfigProvider.versionName,
                buildConfigProvider.deviceName
            )
        )
    }

    /**
     * Nothing here catches failures, so any exception from the service call reaches the caller. In
     * that case User is left unchanged, because the assignment comes after the call.
     */
    suspend operator fun invoke(pushToken: String): CreatePushDeviceResult {
        val createPushDeviceQuery = getCreatePushDeviceQuery(pushToken)
        // The auth token is nullable and is forwarded as is; this method does not check it.
        val userAuthToken: String? = user.userAuthToken

        val response: GraphQlResponse<CreatePushDeviceMutation> = pushDeviceService.createPushDevice(createPushDeviceQuery, userAuthToken)
        val data: CreatePushDeviceMutation = response.data
        val createPushDeviceResult = data.createPushDevice

        // Remember the id of a newly registered device
        if (createPushDeviceResult.wasCreated && createPushDeviceResult.pushDeviceId != null) {
            user.pushDeviceId = createPushDeviceResult.pushDeviceId
        }

        return createPushDeviceResult
    }
}
