/*
 * Emits, per UserProperties value, true only for a logged-in user with account usage markers whose
 * My Torlenor listing-collection tooltip is unseen; a null user or null markers gives false.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class MyTorlenorTooltipCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<UserProperties> {
    override suspend fun emit(value: UserProperties) {
        val userProperties = value
        val accountUsageMarkers = userProperties.loggedIn?.accountUsageMarkers

        collector.emit(
            accountUsageMarkers != null &&
                !accountUsageMarkers.hasSeenMyTorlenorListingCollectionTooltip,
        )
    }
}
