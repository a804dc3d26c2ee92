/*
 * Unregisters this device from the backend. It first publishes a disabled status, then reads and
 * clears the stored pushDeviceId. Last, it sends a GraphQL delete mutation for that id with the
 * user's auth token.
 */
package se.torlenor.android.pushnotifications.interactors

import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.User
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.pushnotifications.network.DeletePushDeviceVariables
import se.torlenor.android.pushnotifications.network.PushDeviceService
import se.torlenor.android.pushnotifications.subject.PushNotificationStatusSubject
import javax.inject.Inject

class DeletePushDevice @Inject constructor(
    private val user: User,
    private val pushDeviceService: PushDeviceService,
    private val graphQlHelper: GraphQlHelper,
    private val pushNotificationStatusSubject: PushNotificationStatusSubject
) {

    suspend operator fun invoke() {
        // Subscribers are told notifications are disabled before any network work, so they see the
        // change even if the request later fails.
        pushNotificationStatusSubject.updateNotificationsEnabled(false)

        val pushDeviceId = user.pushDeviceId
        // The id is read and then cleared before the request, so an exception from the call still
        // leaves the local id reset.
        user.pushDeviceId = ""

        val query = GraphQlQuery(
            graphQlHelper.deletePushDevice,
            DeletePushDeviceVariables(pushDeviceId))

        pushDeviceService.deletePushDevice(query, user.userAuthToken)
    }
}
