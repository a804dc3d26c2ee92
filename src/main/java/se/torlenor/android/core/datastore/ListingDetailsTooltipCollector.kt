/*
 * Emits, for every UserProperties value, true while the listing-details listing-collection tooltip
 * has not been seen, and false once its marker is set.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class ListingDetailsTooltipCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<UserProperties> {
    override suspend fun emit(value: UserProperties) {
        val userProperties = value

        val hasSeen = userProperties.usageMarkers.hasSeenListingDetailsListingCollectionTooltip

        collector.emit(!hasSeen)
    }
}
