/*
 * Derives one tracking id per emission: the logged-in userId when it is present, otherwise
 * userInstallationId.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SharedTrackingIdFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<UserProperties> {
    override suspend fun emit(userPreferences: UserProperties) {
        // As a result, the emitted id switches from the installation id to userId once a user logs
        // in.
        val trackingId =
            userPreferences.loggedIn?.userId ?: userPreferences.implicitSettings.userInstallationId
        collector.emit(trackingId)
    }
}
