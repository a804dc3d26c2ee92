/*
 * Turns each UserProperties value into an ID for tracking, preferring the logged-in user's ID.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class UserIdTrackingCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val userProperties = value as UserProperties
        // When logged out, the installation ID is used instead, so every value yields a non-null
        // String.
        val userId: String = userProperties.loggedIn?.userId ?: userProperties.implicitSettings.userInstallationId
        collector.emit(userId)
    }
}
