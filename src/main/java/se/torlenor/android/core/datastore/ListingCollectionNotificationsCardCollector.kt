/*
 * Maps each UserProperties value to one Boolean, emitted downstream, saying whether the
 * listing-collection notifications card should show.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class ListingCollectionNotificationsCardCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<UserProperties> {
    override suspend fun emit(value: UserProperties) {
        val userProperties = value
        val hasSeenCard = userProperties.usageMarkers.hasSeenListingCollectionNotificationsCard
        val pushToken = userProperties.loggedIn?.pushToken

        // A logged-out user has a null token, so with an unseen card the result is true.
        val shouldShow = !hasSeenCard && pushToken == null
        collector.emit(shouldShow)
    }
}
