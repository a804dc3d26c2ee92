/*
 * Records a visited listing id at the front of the implicit settings' visited list.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.ImplicitSettings
import se.torlenor.android.core.models.UserProperties

class VisitedListingIdAdder (
    private val listingId: String
) {

    /**
     * Example: visiting B with [A, B, C] gives [B, A, C]; once there are 100 entries, the oldest
     * is dropped.
     */
    suspend operator fun invoke(properties: UserProperties): UserProperties {
        // Most recent first, without duplicates, capped at 100 entries.
        val visitedListingIds = (listOf(listingId) +
            properties.implicitSettings.visitedListingIds.filter { it != listingId }).take(100)
        return properties.copy(implicitSettings = properties.implicitSettings.copy(visitedListingIds = visitedListingIds))
    }
}
