/*
 * Emits true only when a logged-in user's account usage markers show the notification permission
 * prompt as unseen; no login or no markers emits false.
 */
package se.torlenor.android.listingdetails.listing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class NotificationPermissionPromptFlow(
	private val upstream: Flow<UserProperties>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect { userProperties ->
			collector.emit(
				userProperties.loggedIn?.accountUsageMarkers?.let { markers ->
					!markers.hasSeenNotificationPermissionPrompt
				} ?: false
			)
		}
	}
}
